/*
 * Describes a comment with an id, a creation time and text, and supplies Gson with a TypeAdapter
 * from $AutoValue_Comment for reading and writing it.
 */
package com.elnevan.promeg.elnevan.model.merchant;

import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import org.threeten.bp.ZonedDateTime;

public abstract class Comment implements Parcelable {
    public static TypeAdapter<Comment> typeAdapter(Gson gson) {
        return new $AutoValue_Comment.CommentTypeAdapter(gson);
    }

    public abstract int getId();

    public abstract ZonedDateTime getCreatedAt();

    public abstract String getContent();
}
