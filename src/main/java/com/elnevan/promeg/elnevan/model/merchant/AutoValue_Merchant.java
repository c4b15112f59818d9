/*
 * Flattens every Merchant property into a Parcel and rebuilds it in CREATOR. writeToParcel and
 * readMerchant must list the fields in the same order and with matching types, because a Parcel
 * carries no names. The three properties that may be null, location, comments and
 * recommendedProducts, are each preceded by an int marker.
 */
package com.elnevan.promeg.elnevan.model.merchant;

import android.os.Parcel;
import android.os.Parcelable;

import com.elnevan.promeg.elnevan.model.poi.Poi;

import java.util.List;

final class AutoValue_Merchant extends $AutoValue_Merchant {
    public static final Parcelable.Creator<AutoValue_Merchant> CREATOR = new Parcelable.Creator<AutoValue_Merchant>() {
        @Override
        public AutoValue_Merchant createFromParcel(Parcel in) {
            return readMerchant(in);
        }
        @Override
        public AutoValue_Merchant[] newArray(int size) {
            return newMerchantArray(size);
        }
        public AutoValue_Merchant readMerchant(Parcel in) {
            // Java evaluates the arguments left to right, so the reads follow the write order.
            // Each nullable field first reads its marker: 0 means a value follows, and 1 means
            // null with nothing more read. Example: a merchant without a location writes 1 there,
            // so the next read is the distance double.
            return new AutoValue_Merchant(in.readInt(), in.readString(), in.readString(), in.readInt(), in.readInt(), in.readString(), in.readFloat(), in.readString(), in.readString(), in.readString(), in.readDouble(), in.readDouble(), in.readInt() == 0 ? in.readParcelable(Poi.class.getClassLoader()) : null, in.readDouble(), in.readArrayList(String.class.getClassLoader()), in.readString(), in.readFloat(), in.readInt() == 0 ? in.readArrayList(Comment.class.getClassLoader()) : null, in.readInt() == 0 ? in.readArrayList(Product.class.getClassLoader()) : null);
        }
        public AutoValue_Merchant[] newMerchantArray(int size) {
            return new AutoValue_Merchant[size];
        }
    };
    AutoValue_Merchant(int id, String name, String bio, int categoryId, int cityId, String officeHours, float avgprice, String address, String phone, String description, double lat, double lng, Poi location, double distance, List<String> photoUrls, String contentImageUrl, float ratings, List<Comment> comments, List<Product> recommendedProducts) {
        super(id, name, bio, categoryId, cityId, officeHours, avgprice, address, phone, description, lat, lng, location, distance, photoUrls, contentImageUrl, ratings, comments, recommendedProducts);
    }
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(getId());
        dest.writeString(getName());
        dest.writeString(getBio());
        dest.writeInt(getCategoryId());
        dest.writeInt(getCityId());
        dest.writeString(getOfficeHours());
        dest.writeFloat(getAvgprice());
        dest.writeString(getAddress());
        dest.writeString(getPhone());
        dest.writeString(getDescription());
        dest.writeDouble(getLat());
        dest.writeDouble(getLng());
        // Marker 1 stands for null, and 0 is followed by the value; these must match the == 0
        // tests in readMerchant.
        if (getLocation() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeParcelable(getLocation(), 0);
        }
        dest.writeDouble(getDistance());
        // photoUrls has no marker; writeList records a null list itself, and readArrayList returns
        // null for it.
        dest.writeList(getPhotoUrls());
        dest.writeString(getContentImageUrl());
        dest.writeFloat(getRatings());
        if (getComments() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeList(getComments());
        }
        if (getRecommendedProducts() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeList(getRecommendedProducts());
        }
    }
    @Override
    public int describeContents() {
        return 0;
    }
}
