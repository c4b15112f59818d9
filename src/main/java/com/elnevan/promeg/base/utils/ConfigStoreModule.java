/*
 * Wraps ContextModule.provideConfigStore in a Factory; each get() calls the module again and
 * throws NullPointerException if it returns null.
 */
package com.elnevan.promeg.base.utils;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory for the ConfigStore that ContextModule provides.
 */
public final class ConfigStoreModule {
  private ConfigStoreModule() {
  }

  public static Factory<ConfigStore> provideConfigStore(final ContextModule module) {
    return () -> Preconditions.checkNotNull(module.provideConfigStore(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
