/*
 * Dagger factory that delegates to GeocoderModule, so each get call builds a new Retrofit client
 * using the Gson taken from the provider.
 */
package com.elnevan.promeg.elnevan.model.geo;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GeocoderServiceFactory implements Factory<GeocoderService> {

	private final GeocoderModule module;
	private final Provider<Gson> gsonProvider;

	public GeocoderServiceFactory(
					GeocoderModule module,
					Provider<Gson> gsonProvider) {
		// These asserts run only when assertions are enabled.
		assert module != null;
		this.module = module;
		assert gsonProvider != null;
		this.gsonProvider = gsonProvider;
	}

	@Override
	public GeocoderService get() {
		// A null from the module becomes a NullPointerException with this message instead of an
		// injected null.
		return Preconditions.checkNotNull(
						module.provideGeocoderService(gsonProvider.get()),
						"Cannot return null from a non-@Nullable @Provides method");
	}

	public static Factory<GeocoderService> create(
					GeocoderModule module,
					Provider<Gson> gsonProvider) {
		return new GeocoderServiceFactory(module, gsonProvider);
	}
}
