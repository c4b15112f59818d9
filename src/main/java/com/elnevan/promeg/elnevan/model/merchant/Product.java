/*
 * Recommended product of a merchant, built by Gson through the $AutoValue_Product adapter that
 * typeAdapter returns and carried as a Parcelable. getMerchantId ties it to its Merchant.
 */
package com.elnevan.promeg.elnevan.model.merchant;

import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

public abstract class Product implements Parcelable {
    public static TypeAdapter<Product> typeAdapter(Gson gson) {
        return new $AutoValue_Product.ProductTypeAdapter(gson);
    }

    public abstract int getId();

    public abstract int getMerchantId();

    public abstract String getName();

    public abstract String getPhotoUrl();

    public abstract String getDescription();
}
