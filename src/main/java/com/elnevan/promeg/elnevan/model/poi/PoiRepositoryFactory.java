/*
 * Dagger factory that builds a fresh PoiRepository on every get(), each with the PoiService its
 * provider returns at that moment.
 */
package com.elnevan.promeg.elnevan.model.poi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PoiRepositoryFactory implements Factory<PoiRepository> {
  private final Provider<PoiService> poiServiceProvider;

  public PoiRepositoryFactory(Provider<PoiService> poiServiceProvider) {
    // Checked only when assertions are enabled.
    assert poiServiceProvider != null;
    this.poiServiceProvider = poiServiceProvider;
  }

  @Override
  public PoiRepository get() {
    return new PoiRepository(poiServiceProvider.get());
  }

  public static Factory<PoiRepository> create(Provider<PoiService> poiServiceProvider) {
    return new PoiRepositoryFactory(poiServiceProvider);
  }
}
