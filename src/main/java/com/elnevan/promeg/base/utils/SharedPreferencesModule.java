/*
 * Adapts ContextModule.provideSharedPreferences to a Factory; each get() asks the module again,
 * and a null result raises NullPointerException with the message shown.
 */
package com.elnevan.promeg.base.utils;

import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory for the SharedPreferences that ContextModule provides.
 */
public final class SharedPreferencesModule {
  private SharedPreferencesModule() {
  }

  public static Factory<SharedPreferences> provideSharedPreferences(final ContextModule module) {
    return () -> Preconditions.checkNotNull(module.provideSharedPreferences(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
