package com.elnevan.promeg.elnevan.model.city;

import java.util.List;

import retrofit2.http.GET;

interface CityService {

	@GET("cities")
	rx.d_2<List<City>> getCities();
}
