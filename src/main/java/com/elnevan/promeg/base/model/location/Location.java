/*
 * Holds an immutable latitude and longitude pair that is built through a fluent Builder and passed
 * between Android components as a Parcelable. writeToParcel writes latitude and then longitude.
 * CREATOR reads two doubles back in that same order and passes them to the private constructor.
 */
package com.elnevan.promeg.base.model.location;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A place on the map, by latitude and longitude.
 */
public final class Location implements Parcelable {
    public static final Parcelable.Creator<Location> CREATOR = new Parcelable.Creator<Location>() {
        @Override
        public Location createFromParcel(Parcel in) {
            // Java evaluates arguments left to right, so the first double read becomes latitude
            // and the second longitude, which matches the order in writeToParcel.
            return new Location(in.readDouble(), in.readDouble());
        }

        @Override
        public Location[] newArray(int size) {
            return new Location[size];
        }
    };

    private final double latitude;
    private final double longitude;

    private Location(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public static Builder builder() {
        return new Builder();
    }

    public double latitude() {
        return latitude;
    }

    public double longitude() {
        return longitude;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeDouble(latitude);
        dest.writeDouble(longitude);
    }

    public static final class Builder {
        /**
         * Unset coordinates stay 0.0, so build() never fails; a Builder given only latitude yields
         * a Location at longitude 0.0.
         */
        private double latitude;
        private double longitude;

        public Builder latitude(double latitude) {
            this.latitude = latitude;
            return this;
        }

        public Builder longitude(double longitude) {
            this.longitude = longitude;
            return this;
        }

        public Location build() {
            return new Location(latitude, longitude);
        }
    }
}
