/*
 * Dagger factory that obtains a PoiService by calling the module's provider method with the
 * Retrofit its provider returns.
 */
package com.elnevan.promeg.elnevan.model.poi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class PoiModuleFactory implements Factory<PoiService> {
  private final PoiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public PoiModuleFactory(PoiModule module, Provider<Retrofit> retrofitProvider) {
    // These asserts run only when assertions are enabled.
    assert module != null;
    this.module = module;
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PoiService get() {
    // Each get() calls the module again; a null result throws NullPointerException with this
    // message instead of being injected.
    return Preconditions.checkNotNull(
        module.providePoiService(retrofitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PoiService> create(PoiModule module, Provider<Retrofit> retrofitProvider) {
    return new PoiModuleFactory(module, retrofitProvider);
  }
}
