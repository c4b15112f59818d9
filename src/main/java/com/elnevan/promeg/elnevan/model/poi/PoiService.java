/*
 * Retrofit description of the location endpoints: a paged, sorted list of locations in a city, and
 * the merchant list of one location. Both take a coordinate string and return RxJava Observables.
 */
package com.elnevan.promeg.elnevan.model.poi;

import com.elnevan.promeg.elnevan.model.merchant.Merchant;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;
import rx.Observable;

interface PoiService {

    @GET("locations")
    Observable<PagedPoi> getPagedPois(
            @Query("city_id") int cityId,
            @Query("_coordinate") String coord,
            @Query("page") int pageNo,
            @Query("per-page") int perPage,
            @Query("sort") String sort);

    @GET("locations/{id}/merchants")
    Observable<List<Merchant>> getLocationMerchants(
            @Path("id") int locationId,
            @Query("_coordinate") String coord
    );
}
