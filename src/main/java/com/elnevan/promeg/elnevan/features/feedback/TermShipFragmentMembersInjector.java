/*
 * Fills TermShipFragment's localeProvider field with an AppState: injectMembers casts its argument
 * and delegates to injectFragment. injectFragment rejects null with NullPointerException and
 * assigns the instance the provider returns on that call.
 */
package com.elnevan.promeg.elnevan.features.feedback;

import com.elnevan.promeg.base.state.AppState;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TermShipFragmentMembersInjector implements MembersInjector {
  private final Provider<AppState> provider;

  public TermShipFragmentMembersInjector(Provider<AppState> provider) {
    assert provider != null;
    this.provider = provider;
  }

  @Override
  public void injectMembers(Object instance) {
    // An argument that is not a TermShipFragment fails here with ClassCastException.
    injectFragment((TermShipFragment) instance);
  }

  public static MembersInjector<TermShipFragment> create(Provider<AppState> provider) {
    return new TermShipFragmentMembersInjector(provider);
  }

  public void injectFragment(TermShipFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.localeProvider = provider.get();
  }
}
