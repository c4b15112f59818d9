/*
 * Wraps a list of Comment values as a Parcelable, and through typeAdapter gives Gson the
 * CommentsTypeAdapter that reads the list from the items key.
 */
package com.elnevan.promeg.elnevan.model.merchant;

import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.util.List;

public abstract class Comments implements Parcelable {
    public static TypeAdapter<Comments> typeAdapter(Gson gson) {
        return new $AutoValue_Comments.CommentsTypeAdapter(gson);
    }

    /**
     * Returns the comment items.
     * @return  comment list
     */
    public abstract List<Comment> getItems();
}
