/*
 * Abstract page of merchants built on Dimensions; the static typeAdapter hands Gson the adapter
 * that reads and writes it.
 */
package com.elnevan.promeg.elnevan.model.merchant;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import com.elnevan.promeg.elnevan.model.Dimensions;

import java.util.List;

public abstract class PagedMerchants extends Dimensions {
    public abstract List<Merchant> getMerchants();

    public static TypeAdapter<PagedMerchants> typeAdapter(Gson gson) {
        return new AutoValue_PagedMerchant.PagedMerchantTypeAdapter(gson);
    }
}
