/*
 * Builds PoiListPresenter for dependency injection: each get() call makes a new presenter from the
 * current repository and location provider values, then runs the members injector over it before
 * returning it.
 */
package com.elnevan.promeg.elnevan.features.poi_list;

import com.elnevan.promeg.elnevan.location.LocationProvider;
import com.elnevan.promeg.elnevan.model.poi.PoiRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class PoiListPresenter_Factory implements Factory<PoiListPresenter> {
  private final MembersInjector<PoiListPresenter> membersInjector;
  private final Provider<PoiRepository> repositoryProvider;
  private final Provider<LocationProvider> locationProviderProvider;

  public PoiListPresenter_Factory(MembersInjector<PoiListPresenter> membersInjector,
      Provider<PoiRepository> repositoryProvider,
      Provider<LocationProvider> locationProviderProvider) {
    // These asserts only run when Java assertions are enabled, so a null provider may otherwise
    // surface later at get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
    assert locationProviderProvider != null;
    this.locationProviderProvider = locationProviderProvider;
  }

  @Override
  public PoiListPresenter get() {
    return createPresenter();
  }

  public PoiListPresenter createPresenter() {
    // Constructor arguments are resolved first; member injection runs only on the finished
    // instance, whose reference is then returned.
    return MembersInjectors.injectMembers(
        membersInjector, new PoiListPresenter(repositoryProvider.get(), locationProviderProvider.get()));
  }

  public static Factory<PoiListPresenter> create(MembersInjector<PoiListPresenter> membersInjector,
      Provider<PoiRepository> repositoryProvider,
      Provider<LocationProvider> locationProviderProvider) {
    // Same result as calling the constructor directly.
    return new PoiListPresenter_Factory(membersInjector, repositoryProvider, locationProviderProvider);
  }
}
