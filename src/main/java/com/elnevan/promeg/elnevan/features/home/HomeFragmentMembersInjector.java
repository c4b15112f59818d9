/*
 * Sets the home fragment's toaster, location provider and image URL builder by asking each stored
 * Dagger provider for a value at injection time. It holds providers rather than values, so each
 * injectMembers call gets whatever the providers return at that moment.
 */
package com.elnevan.promeg.elnevan.features.home;

import com.elnevan.promeg.base.utils.ImageUrlBuilder;
import com.elnevan.promeg.base.utils.Toaster;
import com.elnevan.promeg.elnevan.location.LocationProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeFragmentMembersInjector implements MembersInjector<HomeFragment> {
  private final Provider<Toaster> toasterProvider;

  private final Provider<LocationProvider> locationProviderProvider;

  private final Provider<ImageUrlBuilder> imageUrlBuilderProvider;

  public HomeFragmentMembersInjector(
      Provider<Toaster> toasterProvider,
      Provider<LocationProvider> locationProviderProvider,
      Provider<ImageUrlBuilder> imageUrlBuilderProvider) {
    // Asserts run only when assertions are enabled; otherwise a null provider is stored and fails
    // later, in injectMembers.
    assert toasterProvider != null;
    this.toasterProvider = toasterProvider;
    assert locationProviderProvider != null;
    this.locationProviderProvider = locationProviderProvider;
    assert imageUrlBuilderProvider != null;
    this.imageUrlBuilderProvider = imageUrlBuilderProvider;
  }

  public static MembersInjector<HomeFragment> create(
      Provider<Toaster> toasterProvider,
      Provider<LocationProvider> locationProviderProvider,
      Provider<ImageUrlBuilder> imageUrlBuilderProvider) {
    return new HomeFragmentMembersInjector(toasterProvider, locationProviderProvider, imageUrlBuilderProvider);
  }

  @Override
  public void injectMembers(HomeFragment instance) {
    // A null fragment fails at once with a clear message instead of at the first field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.toaster = toasterProvider.get();
    instance.locationProvider = locationProviderProvider.get();
    instance.imageUrlBuilder = imageUrlBuilderProvider.get();
  }
}
