/*
 * Writes the image URL builder into EventDetailFragment, which onViewCreated and
 * EventMerchantsAdapter then use to build photo URLs. injectFragment is a second entry point that
 * delegates to injectMembers.
 */
package com.elnevan.promeg.elnevan.features.event_detail;

import com.elnevan.promeg.base.utils.ImageUrlBuilder;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets only imageUrlBuilder on EventDetailFragment, taking a new value from the provider on every
 * injection.
 */
public final class EventDetailFragmentMembersInjector implements MembersInjector<EventDetailFragment> {
  private final Provider<ImageUrlBuilder> imageUrlBuilderProvider;

  public EventDetailFragmentMembersInjector(Provider<ImageUrlBuilder> imageUrlBuilderProvider) {
    // The assert is checked only when assertions are enabled. Otherwise a null provider fails at
    // get() during injection.
    assert imageUrlBuilderProvider != null;
    this.imageUrlBuilderProvider = imageUrlBuilderProvider;
  }

  public static MembersInjector<EventDetailFragment> create(Provider<ImageUrlBuilder> imageUrlBuilderProvider) {
    return new EventDetailFragmentMembersInjector(imageUrlBuilderProvider);
  }

  @Override
  public void injectMembers(EventDetailFragment instance) {
    // A null fragment is rejected before the provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.imageUrlBuilder = imageUrlBuilderProvider.get();
  }

  public void injectFragment(EventDetailFragment instance) {
    injectMembers(instance);
  }
}
