/*
 * Dagger factory for LocationProvider; each get builds a new instance from the Context provider.
 */
package com.elnevan.promeg.elnevan.location;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocationProvider_Factory implements Factory<LocationProvider> {
  private final Provider<Context> contextProvider;

  public LocationProvider_Factory(Provider<Context> contextProvider) {
    // assert only checks when assertions are enabled; otherwise a null provider fails at the first
    // get.
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public LocationProvider get() {
    return provideLocationProvider();
  }

  public LocationProvider provideLocationProvider() {
    // Each new LocationProvider also starts its two location requests.
    return new LocationProvider(contextProvider.get());
  }

  public static Factory<LocationProvider> create(Provider<Context> contextProvider) {
    return new LocationProvider_Factory(contextProvider);
  }
}
