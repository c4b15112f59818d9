/*
 * Defines the public read-only shape of a topic and two sentinel instances. It also exposes the
 * factory that creates the JSON adapter for registration with Gson.
 */
package com.elnevan.promeg.elnevan.model.topic;

import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.elnevan.promeg.elnevan.model.merchant.Merchant;

import java.util.Collections;
import java.util.List;

public abstract class Topic implements Parcelable {

    /**
     * EMPTY and INVALID differ only in id (-1 versus -2), so equals tells them apart.
     */
    public static final Topic EMPTY = createEmpty(-1);

    public static final Topic INVALID = createEmpty(-2);

    private static Topic createEmpty(final int id) {
        return new AutoValue_Topic(id, "", -1, "", Collections.emptyList());
    }

    public static TypeAdapter<Topic> createTypeAdapter(Gson gson) {
        return new $AutoValue_Topic.TopicTypeAdapter(gson);
    }

    public abstract int getId();

    public abstract String getName();

    public abstract int getCityId();

    public abstract String getDescription();

    public abstract List<Merchant> getMerchants();


}
