/*
 * Immutable merchant value that Gson reads from API JSON and that screens pass to each other as a
 * Parcelable. The static typeAdapter gives Gson the $AutoValue_Merchant adapter that builds
 * instances, and each abstract getter is one field of that value.
 */
package com.elnevan.promeg.elnevan.model.merchant;

import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.elnevan.promeg.elnevan.model.poi.Poi;

import java.util.List;

/**
 * A merchant as the API returns it; location, comments and recommended products may be null.
 */
public abstract class Merchant implements Parcelable {
    /**
     * Gson can only build Merchant through this adapter, so it must be reachable from the Gson in
     * use. DetailsTest does this by creating merchants with a JSON round trip through a Gson that
     * has the app's adapter factory.
     */
    public static TypeAdapter<Merchant> typeAdapter(Gson gson) {
        return new $AutoValue_Merchant.MerchantTypeAdapter(gson);
    }

    public abstract int getId();

    public abstract String getName();

    public abstract String getBio();

    public abstract int getCategoryId();

    public abstract int getCityId();

    public abstract String getOfficeHours();

    public abstract float getAvgprice();

    public abstract String getAddress();

    public abstract String getPhone();

    public abstract String getDescription();

    public abstract double getLat();

    public abstract double getLng();

    public abstract Poi getLocation();

    public abstract double getDistance();

    public abstract List<String> getPhotoUrls();

    public abstract String getContentImageUrl();

    public abstract float getRatings();

    public abstract List<Comment> getComments();

    public abstract List<Product> getRecommendedProducts();
}
