/*
 * Fills CatedListFragment's locationProvider and imageUrlBuilder fields from two providers held
 * since construction. injectMembers does the work and injectFragment only delegates to it.
 */
package com.elnevan.promeg.elnevan.features.cated_list;

import com.elnevan.promeg.base.utils.ImageUrlBuilder;
import com.elnevan.promeg.elnevan.location.LocationProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CatedListFragmentMembersInjector implements MembersInjector<CatedListFragment> {
  private final Provider<LocationProvider> locationProviderProvider;

  private final Provider<ImageUrlBuilder> imageUrlBuilderProvider;

  public CatedListFragmentMembersInjector(
      Provider<LocationProvider> locationProviderProvider,
      Provider<ImageUrlBuilder> imageUrlBuilderProvider) {
    // These asserts run only when the JVM has assertions enabled. Otherwise a null provider is
    // stored here and only fails later, at get() inside injectMembers.
    assert locationProviderProvider != null;
    this.locationProviderProvider = locationProviderProvider;
    assert imageUrlBuilderProvider != null;
    this.imageUrlBuilderProvider = imageUrlBuilderProvider;
  }

  public static MembersInjector<CatedListFragment> create(
      Provider<LocationProvider> locationProviderProvider,
      Provider<ImageUrlBuilder> imageUrlBuilderProvider) {
    return new CatedListFragmentMembersInjector(locationProviderProvider, imageUrlBuilderProvider);
  }

  @Override
  public void injectMembers(CatedListFragment instance) {
    // A null fragment is rejected before either provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injection calls get() on both providers, location first. Whether the same object comes
    // back each time depends on how the provider is bound.
    instance.locationProvider = locationProviderProvider.get();
    instance.imageUrlBuilder = imageUrlBuilderProvider.get();
  }

  public void injectFragment(CatedListFragment instance) {
    injectMembers(instance);
  }
}
