/*
 * Builds MapPresenter: each get() makes a new presenter from the current values of the three
 * constructor providers, then passes it through the members injector before returning it. create
 * and the public constructor build the same factory.
 */
package com.elnevan.promeg.elnevan.features.map;

import android.content.Context;

import com.elnevan.promeg.elnevan.location.LocationProvider;
import com.elnevan.promeg.elnevan.model.geo.GeocoderRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class MapPresenterFactory implements Factory<MapPresenter> {
  private final MembersInjector<MapPresenter> membersInjector;
  private final Provider<LocationProvider>  locationProviderProvider;
  private final Provider<Context> contextProvider;
  private final Provider<GeocoderRepository> geocoderRepositoryProvider;

  public MapPresenterFactory(MembersInjector<MapPresenter> membersInjector,
      Provider<LocationProvider> locationProviderProvider,
      Provider<Context> contextProvider,
      Provider<GeocoderRepository> geocoderRepositoryProvider) {
    // assert statements run only when assertions are enabled, so a null argument is otherwise
    // stored and fails only when get() dereferences it.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert locationProviderProvider != null;
    this.locationProviderProvider = locationProviderProvider;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert geocoderRepositoryProvider != null;
    this.geocoderRepositoryProvider = geocoderRepositoryProvider;
  }

  @Override
  public MapPresenter get() {
    return createPresenter();
  }

  public MapPresenter createPresenter() {
    // The constructor runs first and member injection second, so injected fields are set on a
    // fully constructed presenter.
    return MembersInjectors.injectMembers(
        membersInjector,
        new MapPresenter(
            locationProviderProvider.get(),
            contextProvider.get(),
            geocoderRepositoryProvider.get()
        )
    );
  }

  public static Factory<MapPresenter> create(MembersInjector<MapPresenter> membersInjector,
      Provider<LocationProvider> locationProviderProvider,
      Provider<Context> contextProvider,
      Provider<GeocoderRepository> geocoderRepositoryProvider) {
    return new MapPresenterFactory(membersInjector, locationProviderProvider, contextProvider, geocoderRepositoryProvider);
  }
}
