/*
 * Dagger factory that asks CityModule for a CityService on each get call, using a Retrofit taken
 * from the provider at that moment.
 */
package com.elnevan.promeg.elnevan.model.city;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class CityServiceFactory implements Factory<CityService> {

	private final CityModule module;
	private final Provider<Retrofit> retrofitProvider;

	public CityServiceFactory(
					CityModule module,
					Provider<Retrofit> retrofitProvider) {
		// These asserts run only when assertions are enabled, so otherwise a null argument goes
		// unnoticed until get is called.
		assert module != null;
		this.module = module;
		assert retrofitProvider != null;
		this.retrofitProvider = retrofitProvider;
	}

	@Override
	public CityService get() {
		// A null from provideCityService fails here with a NullPointerException instead of
		// reaching injected code.
		return Preconditions.checkNotNull(
						module.provideCityService(retrofitProvider.get()),
						"Cannot return null from a non-@Nullable @Provides method");
	}

	public static Factory<CityService> create(
					CityModule module,
					Provider<Retrofit> retrofitProvider) {
		return new CityServiceFactory(module, retrofitProvider);
	}
}
