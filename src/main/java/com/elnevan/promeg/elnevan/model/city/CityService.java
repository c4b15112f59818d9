/*
 * Retrofit GET on the relative cities path, emitting the parsed city list.
 */
package com.elnevan.promeg.elnevan.model.city;

import rx.Observable;

import java.util.List;

import retrofit2.http.GET;

interface CityService {

	@GET("cities")
	Observable<List<City>> getCities();
}
