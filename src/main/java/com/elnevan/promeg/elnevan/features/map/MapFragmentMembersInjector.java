/*
 * Fills MapFragment's injected mapUrlBuilder field from a LocationProvider provider, and asks the
 * provider again on every injectMembers call.
 */
package com.elnevan.promeg.elnevan.features.map;

import com.elnevan.promeg.elnevan.location.LocationProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MapFragmentMembersInjector implements MembersInjector<MapFragment> {
  private final Provider<LocationProvider> mapUrlBuilderProvider;

  public MapFragmentMembersInjector(Provider<LocationProvider> mapUrlBuilderProvider) {
    // The assert runs only when assertions are enabled; otherwise a null provider shows up later
    // as a NullPointerException in injectMembers.
    assert mapUrlBuilderProvider != null;
    this.mapUrlBuilderProvider = mapUrlBuilderProvider;
  }

  public static MembersInjector<MapFragment> create(Provider<LocationProvider> mapUrlBuilderProvider) {
    return new MapFragmentMembersInjector(mapUrlBuilderProvider);
  }

  @Override
  public void injectMembers(MapFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    } else {
      instance.mapUrlBuilder = mapUrlBuilderProvider.get();
    }

  }

}
