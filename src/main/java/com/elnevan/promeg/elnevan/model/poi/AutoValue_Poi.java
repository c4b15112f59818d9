/*
 * Final Poi class that can cross Android Parcel boundaries: writeToParcel flattens the eight
 * fields in a fixed order, and CREATOR rebuilds an instance by reading them back in that same
 * order.
 */
package com.elnevan.promeg.elnevan.model.poi;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_Poi extends $AutoValue_Poi {

    public static final Parcelable.Creator<AutoValue_Poi> CREATOR =
            new Parcelable.Creator<AutoValue_Poi>() {

                @Override
                public AutoValue_Poi createFromParcel(final Parcel parcel) {
                    // Java evaluates arguments left to right, so these reads follow the write
                    // order exactly; reordering either side would scramble fields, for example
                    // putting cityId into id.
                    return new AutoValue_Poi(
                            parcel.readInt(),
                            parcel.readString(),
                            parcel.readString(),
                            parcel.readString(),
                            parcel.readInt(),
                            parcel.readDouble(),
                            parcel.readDouble(),
                            parcel.readDouble());
                }

                @Override
                public AutoValue_Poi[] newArray(int size) {
                    return new AutoValue_Poi[size];
                }
            };

    AutoValue_Poi(
            int id,
            String name,
            String photoUrl,
            String description,
            int cityId,
            double lat,
            double lng,
            double distance) {
        super(
                id,
                name,
                photoUrl,
                description,
                cityId,
                lat,
                lng,
                distance);
    }

    @Override
    public int describeContents() {
        // Writes no file descriptors, so no content flags are set.
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel parcel, int i) {
        // These strings are never null because the constructor rejected null, so CREATOR reads
        // them back non-null.
        parcel.writeInt(getId());
        parcel.writeString(getName());
        parcel.writeString(getPhotoUrl());
        parcel.writeString(getDescription());
        parcel.writeInt(getCityId());
        parcel.writeDouble(getLat());
        parcel.writeDouble(getLng());
        parcel.writeDouble(getDistance());
    }

}
