package com.elnevan.promeg.elnevan.features.map;

import android.content.Context;

import com.elnevan.promeg.elnevan.location.LocationProvider;
import com.elnevan.promeg.elnevan.model.geo.GeocoderRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Builds MapPresenter by constructor injection, then applies member injection.
 */
public final class MapPresenterFactory implements Factory<MapPresenter> {
  private final MembersInjector<MapPresenter> membersInjector;
  private final Provider<LocationProvider>  dataProvider;
  private final Provider<Context> contextProvider;
  /**
   * Supplies the GeocoderRepository, while dataProvider supplies the LocationProvider.
   */
  private final Provider<GeocoderRepository> locationProvider;

  public MapPresenterFactory(MembersInjector<MapPresenter> membersInjector,
      Provider<LocationProvider> dataProvider,
      Provider<Context> contextProvider,
      Provider<GeocoderRepository> locationProvider) {
    // These asserts run only when assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert dataProvider != null;
    this.dataProvider = dataProvider;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert locationProvider != null;
    this.locationProvider = locationProvider;
  }

  @Override
  public MapPresenter get() {
    // A new presenter is built on every call; nothing is cached here.
    return createPresenter();
  }

  public MapPresenter createPresenter() {
    return MembersInjectors.injectMembers(
        membersInjector,
        new MapPresenter(
            dataProvider.get(),
            contextProvider.get(),
            locationProvider.get()
        )
    );
  }

  public static Factory<MapPresenter> create(MembersInjector<MapPresenter> membersInjector,
      Provider<LocationProvider> dataProvider,
      Provider<Context> contextProvider,
      Provider<GeocoderRepository> locationProvider) {
    return new MapPresenterFactory(membersInjector, dataProvider, contextProvider, locationProvider);
  }
}
