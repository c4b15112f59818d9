/*
 * Fills SearchFragment's three @Inject fields, pulling a value from each stored Provider every
 * time it injects. create and the constructor only store the providers, and values are resolved
 * later in injectFields.
 */
package com.elnevan.promeg.elnevan.features.search;

import com.elnevan.promeg.base.utils.ImageUrlBuilder;
import com.elnevan.promeg.base.utils.KeyboardHelper;
import com.elnevan.promeg.elnevan.location.LocationProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchFragment_MembersInjector implements MembersInjector<SearchFragment> {
  private final Provider<LocationProvider> locationProviderProvider;

  private final Provider<ImageUrlBuilder> imageUrlBuilderProvider;

  private final Provider<KeyboardHelper> keyboardHelperProvider;

  public SearchFragment_MembersInjector(
      Provider<LocationProvider> locationProviderProvider,
      Provider<ImageUrlBuilder> imageUrlBuilderProvider,
      Provider<KeyboardHelper> keyboardHelperProvider) {
    // Assertions run only when the JVM enables them; otherwise a null provider surfaces later as a
    // NullPointerException inside injectFields.
    assert locationProviderProvider != null;
    this.locationProviderProvider = locationProviderProvider;
    assert imageUrlBuilderProvider != null;
    this.imageUrlBuilderProvider = imageUrlBuilderProvider;
    assert keyboardHelperProvider != null;
    this.keyboardHelperProvider = keyboardHelperProvider;
  }

  public static MembersInjector<SearchFragment> create(
      Provider<LocationProvider> locationProviderProvider,
      Provider<ImageUrlBuilder> imageUrlBuilderProvider,
      Provider<KeyboardHelper> keyboardHelperProvider) {
    return new SearchFragment_MembersInjector(
        locationProviderProvider, imageUrlBuilderProvider, keyboardHelperProvider);
  }

  @Override
  public void injectMembers(SearchFragment instance) {
    injectFields(instance);
  }

  public void injectFields(SearchFragment instance) {
    // A null fragment is rejected up front. The fields are then written in declaration order, so a
    // provider that throws leaves the later fields unset.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.locationProvider = locationProviderProvider.get();
    instance.imageUrlBuilder = imageUrlBuilderProvider.get();
    instance.keyboardHelper = keyboardHelperProvider.get();
  }
}
