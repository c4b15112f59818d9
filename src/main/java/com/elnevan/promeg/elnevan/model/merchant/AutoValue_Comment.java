/*
 * Makes a Comment Parcelable by writing id, createdAt and content into a Parcel and reading them
 * back in the same order through CREATOR.
 */
package com.elnevan.promeg.elnevan.model.merchant;

import android.os.Parcel;
import android.os.Parcelable;

import org.threeten.bp.ZonedDateTime;

final class AutoValue_Comment extends $AutoValue_Comment {
    public static final Parcelable.Creator<AutoValue_Comment> CREATOR = new Parcelable.Creator<AutoValue_Comment>() {
        @Override
        public AutoValue_Comment createFromParcel(Parcel in) {
            return readComment(in);
        }
        @Override
        public AutoValue_Comment[] newArray(int size) {
            return newCommentArray(size);
        }
        public AutoValue_Comment readComment(Parcel in) {
            // The three reads must keep the order of writeToParcel; createdAt comes back through
            // Java serialization and is cast to ZonedDateTime.
            return new AutoValue_Comment(in.readInt(), (ZonedDateTime) in.readSerializable(), in.readString());
        }
        public AutoValue_Comment[] newCommentArray(int size) {
            return new AutoValue_Comment[size];
        }
    };
    AutoValue_Comment(int id, ZonedDateTime createdAt, String content) {
        super(id, createdAt, content);
    }
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(getId());
        // A null createdAt is written as a null serializable and comes back as null.
        dest.writeSerializable(getCreatedAt());
        dest.writeString(getContent());
    }
    @Override
    public int describeContents() {
        return 0;
    }
}
