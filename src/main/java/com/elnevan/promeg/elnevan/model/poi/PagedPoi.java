/*
 * Abstract page of POIs built on Dimensions; typeAdapter gives Gson the adapter that reads and
 * writes AutoValuePagedPoi instances.
 */
package com.elnevan.promeg.elnevan.model.poi;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import com.elnevan.promeg.elnevan.model.Dimensions;

import java.util.List;

public abstract class PagedPoi extends Dimensions {

    public abstract List<Poi> getItems();

    public static TypeAdapter<PagedPoi> typeAdapter(Gson gson) {
        return new AutoValuePagedPoi.PagedPoiTypeAdapter(gson);
    }
}
