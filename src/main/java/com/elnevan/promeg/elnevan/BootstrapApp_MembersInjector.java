/*
 * Dagger members injector for BootstrapApp. It fills the package-private appState field from a
 * provider when AppComponent.inject is called.
 */
package com.elnevan.promeg.elnevan;

import com.elnevan.promeg.base.state.AppState;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BootstrapApp_MembersInjector implements MembersInjector<BootstrapApp> {
  private final Provider<AppState> appStateProvider;

  public BootstrapApp_MembersInjector(Provider<AppState> appStateProvider) {
    assert appStateProvider != null;
    this.appStateProvider = appStateProvider;
  }

  @Override
  public void injectMembers(BootstrapApp instance) {
    // An explicit check, so a null target fails with a clear message rather than at the field
    // write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Writes the field directly, which requires appState to stay non-private and in the same
    // package. The provider is queried on every injection.
    instance.appState = appStateProvider.get();
  }

  public static MembersInjector<BootstrapApp> create(Provider<AppState> appStateProvider) {
    return new BootstrapApp_MembersInjector(appStateProvider);
  }

}
