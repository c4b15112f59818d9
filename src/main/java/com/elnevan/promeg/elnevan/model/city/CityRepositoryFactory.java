/*
 * Dagger factory that builds a new CityRepository on every get call, pulling a CityService from
 * the provider each time, so nothing is cached here.
 */
package com.elnevan.promeg.elnevan.model.city;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CityRepositoryFactory implements Factory<CityRepository> {

	private final Provider<CityService> serviceProvider;

	public CityRepositoryFactory(
					Provider<CityService> serviceProvider) {
		// This check runs only when assertions are enabled.
		assert serviceProvider != null;
		this.serviceProvider = serviceProvider;
	}

	@Override
	public CityRepository get() {
		return new CityRepository(serviceProvider.get());
	}

	public static Factory<CityRepository> create(
					Provider<CityService> serviceProvider) {
		return new CityRepositoryFactory(serviceProvider);
	}
}
