/*
 * Supplies the Gson by taking a JsonProvider from its provider and passing it to
 * RetrofitModule.provideGson on every get().
 */
package com.elnevan.promeg.base.model.provider;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GsonProviderFactory implements Factory<Gson> {
  private final RetrofitModule module;
  private final Provider<JsonProvider> jsonProviderProvider;

  public GsonProviderFactory(RetrofitModule module, Provider<JsonProvider> jsonProviderProvider) {
    // The asserts check arguments only when the JVM runs with assertions enabled.
    assert module != null;
    this.module = module;
    assert jsonProviderProvider != null;
    this.jsonProviderProvider = jsonProviderProvider;
  }

  @Override
  public Gson get() {
    // A null Gson from the module becomes a NullPointerException here rather than a null
    // dependency.
    return Preconditions.checkNotNull(module.provideGson(jsonProviderProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Gson> create(RetrofitModule module, Provider<JsonProvider> jsonProviderProvider) {
    return new GsonProviderFactory(module, jsonProviderProvider);
  }
}
