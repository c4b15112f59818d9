/*
 * Point of interest built from API JSON by the $AutoValue_Poi adapter that typeAdapter returns,
 * and passed between screens as a Parcelable, as in the mPoi extra HomeTest reads. It holds
 * coordinates, city id and distance alongside name, photo and description.
 */
package com.elnevan.promeg.elnevan.model.poi;

import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

public abstract class Poi implements Parcelable {
    public static TypeAdapter<Poi> typeAdapter(Gson gson) {
        return new $AutoValue_Poi.PoiTypeAdapter(gson);
    }

    public abstract int getId();

    public abstract String getName();

    public abstract String getPhotoUrl();

    public abstract String getDescription();

    public abstract int getCityId();

    public abstract double getLat();

    public abstract double getLng();

    public abstract double getDistance();
}
