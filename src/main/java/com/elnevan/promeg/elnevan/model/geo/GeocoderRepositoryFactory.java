/*
 * Dagger factory that creates a new GeocoderRepository on every get call, each wrapping whatever
 * GeocoderService the provider returns at that moment.
 */
package com.elnevan.promeg.elnevan.model.geo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GeocoderRepositoryFactory implements Factory<GeocoderRepository> {

	private final Provider<GeocoderService> serviceProvider;

	public GeocoderRepositoryFactory(
					Provider<GeocoderService> serviceProvider) {
		// This check runs only when assertions are enabled.
		assert serviceProvider != null;
		this.serviceProvider = serviceProvider;
	}

	@Override
	public GeocoderRepository get() {
		return new GeocoderRepository(serviceProvider.get());
	}

	public static Factory<GeocoderRepository> create(
					Provider<GeocoderService> serviceProvider) {
		return new GeocoderRepositoryFactory(serviceProvider);
	}
}
