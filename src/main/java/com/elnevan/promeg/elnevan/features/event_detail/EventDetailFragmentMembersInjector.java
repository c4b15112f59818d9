package com.elnevan.promeg.elnevan.features.event_detail;

import com.elnevan.promeg.base.utils.ImageUrlBuilder;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets only imageLoader on EventDetailFragment, taking a new value from the provider on every
 * injection.
 */
public final class EventDetailFragmentMembersInjector implements MembersInjector<EventDetailFragment> {
  private final Provider<ImageUrlBuilder> imageLoaderProvider;

  public EventDetailFragmentMembersInjector(Provider<ImageUrlBuilder> imageLoaderProvider) {
    assert imageLoaderProvider != null;
    this.imageLoaderProvider = imageLoaderProvider;
  }

  public static MembersInjector<EventDetailFragment> create(Provider<ImageUrlBuilder> imageLoaderProvider) {
    return new EventDetailFragmentMembersInjector(imageLoaderProvider);
  }

  @Override
  public void injectMembers(EventDetailFragment instance) {
    // A null fragment throws before the provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    ((EventDetailFragment) instance).imageLoader = imageLoaderProvider.get();
  }

  public void injectFragment(EventDetailFragment instance) {
    injectMembers(instance);
  }
}
