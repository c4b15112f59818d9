package com.elnevan.promeg.elnevan.features.home;

import com.elnevan.promeg.base.utils.ImageUrlBuilder;
import com.elnevan.promeg.base.utils.Toaster;
import com.elnevan.promeg.elnevan.location.LocationProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Provider names don't match what they supply: contextProvider gives the Toaster, resourceProvider
 * the LocationProvider stored as repository, and listenerProvider the ImageUrlBuilder.
 */
public final class HomeFragmentMembersInjector implements MembersInjector<HomeFragment> {
  private final Provider<Toaster> contextProvider;

  private final Provider<LocationProvider> resourceProvider;

  private final Provider<ImageUrlBuilder> listenerProvider;

  public HomeFragmentMembersInjector(
      Provider<Toaster> contextProvider,
      Provider<LocationProvider> resourceProvider,
      Provider<ImageUrlBuilder> listenerProvider) {
    // These checks run only when assertions are enabled; otherwise a null provider fails later, in
    // injectMembers.
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert resourceProvider != null;
    this.resourceProvider = resourceProvider;
    assert listenerProvider != null;
    this.listenerProvider = listenerProvider;
  }

  public static MembersInjector<HomeFragment> create(
      Provider<Toaster> contextProvider,
      Provider<LocationProvider> resourceProvider,
      Provider<ImageUrlBuilder> listenerProvider) {
    return new HomeFragmentMembersInjector(contextProvider, resourceProvider, listenerProvider);
  }

  @Override
  public void injectMembers(HomeFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // get() is called on each injection, so whether instances are shared depends on their scope.
    instance.toaster = contextProvider.get();
    instance.repository = resourceProvider.get();
    instance.imageUrlBuilder = listenerProvider.get();
  }
}
