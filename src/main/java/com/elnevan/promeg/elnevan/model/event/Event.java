/*
 * Abstract, parcelable event holding an id, a name, a city id, a photo URL, content text and a
 * list of recommended merchants. typeAdapter gives Gson the adapter that reads and writes it.
 */
package com.elnevan.promeg.elnevan.model.event;

import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.elnevan.promeg.elnevan.model.merchant.Merchant;

import java.util.List;

public abstract class Event implements Parcelable {
    public static TypeAdapter<Event> typeAdapter(Gson gson) {
        return new $AutoValue_Event.EventGsonTypeAdapter(gson);
    }

    public abstract int getId();

    public abstract String getName();

    public abstract int getCityId();

    public abstract String getPhotoUrl();

    public abstract String getContent();

    public abstract List<Merchant> getRecommendedMerchants();
}
