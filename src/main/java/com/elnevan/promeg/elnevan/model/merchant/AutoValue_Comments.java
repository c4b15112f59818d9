/*
 * Lets a Comments value travel in a Parcel: writeToParcel stores the item list with writeList, and
 * CREATOR rebuilds it with readArrayList.
 */
package com.elnevan.promeg.elnevan.model.merchant;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

final class AutoValue_Comments extends $AutoValue_Comments {
    public static final Parcelable.Creator<AutoValue_Comments> CREATOR = new Parcelable.Creator<AutoValue_Comments>() {
        @Override
        public AutoValue_Comments createFromParcel(Parcel in) {
            return readComments(in);
        }
        @Override
        public AutoValue_Comments[] newArray(int size) {
            return newCommentsArray(size);
        }
        public AutoValue_Comments readComments(Parcel in) {
            // Comment's class loader is passed so the Parcelable elements can be recreated; each
            // element comes back through the CREATOR of its concrete class.
            return new AutoValue_Comments(in.readArrayList(Comment.class.getClassLoader()));
        }
        public AutoValue_Comments[] newCommentsArray(int size) {
            return new AutoValue_Comments[size];
        }
    };
    AutoValue_Comments(List<Comment> items) {
        super(items);
    }
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeList(getItems());
    }
    @Override
    public int describeContents() {
        return 0;
    }
}
