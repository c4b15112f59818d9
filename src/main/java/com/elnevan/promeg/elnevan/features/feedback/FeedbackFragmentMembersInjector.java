/*
 * Fills FeedbackFragment's toaster field: injectMembers casts its argument to FeedbackFragment and
 * delegates to injectFragment. injectFragment rejects null and assigns whatever the Toaster
 * provider returns on that call.
 */
package com.elnevan.promeg.elnevan.features.feedback;

import com.elnevan.promeg.base.utils.Toaster;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FeedbackFragmentMembersInjector implements MembersInjector {
  private final Provider<Toaster> provider;

  public FeedbackFragmentMembersInjector(Provider<Toaster> provider) {
    assert provider != null;
    this.provider = provider;
  }

  @Override
  public void injectMembers(Object instance) {
    // An argument of any other type fails here with ClassCastException.
    injectFragment((FeedbackFragment) instance);
  }

  public static MembersInjector<FeedbackFragment> create(Provider<Toaster> provider) {
    return new FeedbackFragmentMembersInjector(provider);
  }

  public void injectFragment(FeedbackFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.toaster = provider.get();
  }
}
