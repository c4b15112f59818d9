/*
 * Creates a new AppState around the provider's SharedPreferences on each get(); no instance is
 * kept here, and separate instances read and write the same key.
 */
package com.elnevan.promeg.base.state;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppStateFactory implements Factory<AppState> {
  private final Provider<SharedPreferences> preferencesProvider;

  public AppStateFactory(Provider<SharedPreferences> preferencesProvider) {
    assert preferencesProvider != null;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public AppState get() {
    return new AppState(preferencesProvider.get());
  }

  public static Factory<AppState> create(Provider<SharedPreferences> preferencesProvider) {
    return new AppStateFactory(preferencesProvider);
  }
}
