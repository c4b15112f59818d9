/*
 * Creates a PoiDetailPresenter for Dagger on every get call. It asks each of the four providers
 * for a dependency, constructs the presenter and then runs the members injector on the new
 * instance. Because every call builds a new presenter, each presenter has its own resultSubject.
 */
package com.elnevan.promeg.elnevan.features.poi_detail;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import com.elnevan.promeg.elnevan.location.LocationProvider;
import com.elnevan.promeg.elnevan.model.category.CategoryRepository;
import com.elnevan.promeg.elnevan.model.geo.GeocoderRepository;
import com.elnevan.promeg.elnevan.model.poi.PoiRepository;

public final class PoiDetailPresenter_Factory implements Factory<PoiDetailPresenter> {
  private final MembersInjector<PoiDetailPresenter> membersInjector;
  private final Provider<CategoryRepository> categoryRepoProvider;
  private final Provider<PoiRepository> poiRepoProvider;
  private final Provider<LocationProvider> locationProviderProvider;
  private final Provider<GeocoderRepository> locationRepoProvider;

  public PoiDetailPresenter_Factory(MembersInjector<PoiDetailPresenter> membersInjector
, Provider<CategoryRepository> categoryRepoProvider
, Provider<PoiRepository> poiRepoProvider
, Provider<LocationProvider> locationProviderProvider
, Provider<GeocoderRepository> locationRepoProvider
) {
    // These asserts check the providers only when the JVM runs with assertions enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert categoryRepoProvider != null;
    this.categoryRepoProvider = categoryRepoProvider;
    assert poiRepoProvider != null;
    this.poiRepoProvider = poiRepoProvider;
    assert locationProviderProvider != null;
    this.locationProviderProvider = locationProviderProvider;
    assert locationRepoProvider != null;
    this.locationRepoProvider = locationRepoProvider;
  }

  @Override
  public PoiDetailPresenter get() {
    // The arguments follow the constructor's order: category repository, POI repository, location
    // provider, geocoder repository. Each has a distinct type, so a reordering fails to compile.
    return MembersInjectors.injectMembers(membersInjector, new PoiDetailPresenter(categoryRepoProvider.get(), poiRepoProvider.get(), locationProviderProvider.get(), locationRepoProvider.get() ));
  }

  public static Factory<PoiDetailPresenter> create(MembersInjector<PoiDetailPresenter> membersInjector, Provider<CategoryRepository> categoryRepoProvider, Provider<PoiRepository> poiRepoProvider, Provider<LocationProvider> locationProviderProvider, Provider<GeocoderRepository> locationRepoProvider  ) {
    return new PoiDetailPresenter_Factory(membersInjector, categoryRepoProvider, poiRepoProvider, locationProviderProvider, locationRepoProvider  );
  }
}
