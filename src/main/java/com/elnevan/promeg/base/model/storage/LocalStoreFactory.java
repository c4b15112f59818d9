/*
 * Builds a new LocalStore around the provider's Application on every get(), calling the
 * constructor directly with no null check on the result.
 */
package com.elnevan.promeg.base.model.storage;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocalStoreFactory implements Factory<LocalStore> {
  private final Provider<Application> applicationProvider;

  public LocalStoreFactory(Provider<Application> applicationProvider) {
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public LocalStore get() {
    return new LocalStore(applicationProvider.get());
  }

  public static Factory<LocalStore> create(Provider<Application> applicationProvider) {
    return new LocalStoreFactory(applicationProvider);
  }
}
