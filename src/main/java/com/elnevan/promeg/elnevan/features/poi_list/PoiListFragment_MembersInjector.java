/*
 * Sets the injected ImageUrlBuilder field on a PoiListFragment, taking a fresh value from the
 * provider on each injection.
 */
package com.elnevan.promeg.elnevan.features.poi_list;

import com.elnevan.promeg.base.utils.ImageUrlBuilder;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PoiListFragment_MembersInjector implements MembersInjector<PoiListFragment> {
  private final Provider<ImageUrlBuilder> provider;

  public PoiListFragment_MembersInjector(Provider<ImageUrlBuilder> provider) {
    // The assert only checks when Java assertions are enabled; otherwise a null provider fails
    // later in injectFragment.
    assert provider != null;
    this.provider = provider;
  }

  @Override
  public void injectMembers(PoiListFragment instance) {
    injectFragment(instance);
  }

  public static MembersInjector<PoiListFragment> create(Provider<ImageUrlBuilder> provider) {
    return new PoiListFragment_MembersInjector(provider);
  }

  public void injectFragment(PoiListFragment instance) {
    // A null fragment is rejected before the provider is consulted.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.imageUrlBuilder = provider.get();
  }
}
