/*
 * Wraps ContextModule.provideToaster() in a Dagger Factory whose get() calls the module each time
 * and throws NullPointerException with that message if it returns null.
 */
package com.elnevan.promeg.base.utils;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory for the Toaster that ContextModule provides.
 */
public final class ToasterModule {
  private ToasterModule() {
  }

  public static Factory<Toaster> provideToaster(final ContextModule module) {
    return () -> Preconditions.checkNotNull(module.provideToaster(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
