/*
 * Retrofit interface for the reverse-geocode endpoint. Each argument is sent as a query parameter
 * under the shown name, and the JSON reply is parsed into BdLocation.
 */
package com.elnevan.promeg.elnevan.model.geo;

import rx.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface GeocoderService {

	/**
	 * reverse geocode
	 */
	@GET("geocoder/v2/")
	Observable<BdLocation> geocode(
					@Query("output") String output,
					@Query("coordtype") String coordtype,
					@Query("ak") String ak,
					@Query("location") String location,
					@Query("mcode") String mcode);
}
