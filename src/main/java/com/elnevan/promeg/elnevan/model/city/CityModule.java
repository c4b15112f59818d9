/*
 * Dagger module that builds the city Retrofit interface from whatever Retrofit instance the graph
 * supplies.
 */
package com.elnevan.promeg.elnevan.model.city;

import dagger.Module;
import dagger.Provides;

import retrofit2.Retrofit;

@Module
public class CityModule {

	@Provides
	CityService provideCityService(Retrofit retrofit) {
		return retrofit.create(CityService.class);
	}
}
