/*
 * Presenter callbacks: append one loaded page of POIs, or signal no pages remain.
 */
package com.elnevan.promeg.elnevan.features.poi_list;

import com.elnevan.promeg.elnevan.model.poi.Poi;

import java.util.List;

interface PoiListView extends com.github.piasy.yamvp.YaView {
    void showPois(List<Poi> poiFeeds);

    void markPoisExhausted();
}
