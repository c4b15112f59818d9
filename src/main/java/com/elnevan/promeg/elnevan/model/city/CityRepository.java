package com.elnevan.promeg.elnevan.model.city;

import java.util.List;

import javax.inject.Inject;

public class CityRepository {


	private final CityService service;

	@Inject
	CityRepository(CityService service) {
		this.service = service;
	}


	public rx.d_2<List<City>> getCities() {
		return service.getCities();
	}
}
