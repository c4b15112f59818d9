/*
 * Makes a Product Parcelable by writing id, merchantId, name, photoUrl and description to a Parcel
 * in that order and reading them back in CREATOR.
 */
package com.elnevan.promeg.elnevan.model.merchant;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_Product extends $AutoValue_Product {
    /**
     * newArray only allocates an empty array of the given size, as Parcelable.Creator requires.
     */
    public static final Parcelable.Creator<AutoValue_Product> CREATOR = new Parcelable.Creator<AutoValue_Product>() {
        @Override
        public AutoValue_Product createFromParcel(Parcel in) {
            return readProduct(in);
        }
        @Override
        public AutoValue_Product[] newArray(int size) {
            return newProductArray(size);
        }
        public AutoValue_Product readProduct(Parcel in) {
            // Reads run left to right in write order, two ints then three strings; a null string
            // stays null.
            return new AutoValue_Product(in.readInt(), in.readInt(), in.readString(), in.readString(), in.readString());
        }
        public AutoValue_Product[] newProductArray(int size) {
            return new AutoValue_Product[size];
        }
    };
    AutoValue_Product(int id, int merchantId, String name, String photoUrl, String description) {
        super(id, merchantId, name, photoUrl, description);
    }
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(getId());
        dest.writeInt(getMerchantId());
        dest.writeString(getName());
        dest.writeString(getPhotoUrl());
        dest.writeString(getDescription());
    }
    /**
     * 0 tells Android the parcel holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }
}
