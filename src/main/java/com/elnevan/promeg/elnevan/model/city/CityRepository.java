/*
 * Injectable entry point for city data that returns the service's Observable unchanged, with no
 * caching, mapping or threading added.
 */
package com.elnevan.promeg.elnevan.model.city;

import rx.Observable;

import java.util.List;

import javax.inject.Inject;

public class CityRepository {


	private final CityService service;

	@Inject
	CityRepository(CityService service) {
		this.service = service;
	}


	public Observable<List<City>> getCities() {
		return service.getCities();
	}
}
