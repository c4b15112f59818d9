package com.elnevan.promeg.elnevan.model.poi;

import android.support.v4.util.Pair;

import com.elnevan.promeg.elnevan.model.CoordinateFormatter;
import com.elnevan.promeg.elnevan.model.merchant.Merchant;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;

/**
 * A repository provides POI relative methods.
 */
public class PoiRepository {
    private final PoiService poiService;

    @Inject
    PoiRepository(PoiService poiService) {
        this.poiService = poiService;
    }

    /**
     * Get at most 4 popular POI's based on a given latitude and a given
     * longitude in a given city.
     *
     * @param cityId ID of the city
     * @param lat The latitude part of the coordinate
     * @param lng The longitude part of the coordinate
     * @return An observable of at most 4 POI's.
     */
    public Observable<List<Poi>> getPopularPois(int cityId, double lat, double lng) {
        // Fixed request: page 1, 4 items, sorted by "weight". PoiListMapper may trim the result
        // further.
        return this.poiService
                .getPagedPois(cityId, CoordinateFormatter.format(lat, lng), 1, 4, "weight")
                .map(PoiListMapper.instance());
    }

    /**
     * Get many popular POI's based on a given latitude and a given
     * longitude in a given city.
     *
     * @param cityId ID of the city
     * @param lat The latitude part of the coordinate
     * @param lng The longitude part of the coordinate
     * @param page The page number to query
     * @param itemCount Items in a page
     * @return An observable of a page of POI's and index to query next page.
     */
    public Observable<Pair<List<Poi>, Integer>> getPopularPoisPage(
            int cityId,
            double lat,
            double lng,
            int page,
            int itemCount) {
        // Uses the same "weight" sort as getPopularPois but does no trimming. The mapper pairs the
        // items with the next page number, or -1.
        return this.poiService
                .getPagedPois(cityId, CoordinateFormatter.format(lat, lng), page, itemCount, "weight")
                .map(PagedPoiPageMapper.instance());
    }

    /**
     * Get all nearby merchants of a POI indexed by `poiId`.
     *
     * @param poiId ID of the POI
     * @param lat The latitude part of the coordinate
     * @param lng The longitude part of the coordinate
     * @return An observable of the merchants of the POI.
     */
    public Observable<List<Merchant>> getNearbyMerchants(int poiId, double lat, double lng) {
        // poiId fills the {id} path segment of locations/{id}/merchants. The result is neither
        // paged nor mapped.
        return this.poiService
                .getLocationMerchants(poiId, CoordinateFormatter.format(lat, lng));
    }
}
