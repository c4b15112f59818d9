/*
 * Adapts ContextModule.provideKeyboardHelper to a Factory; each get() calls the module again, and
 * a null result raises NullPointerException.
 */
package com.elnevan.promeg.base.utils;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory for the KeyboardHelper that ContextModule provides.
 */
public final class KeyboardHelperModule {
  private KeyboardHelperModule() {
  }

  public static Factory<KeyboardHelper> provideKeyboardHelper(final ContextModule module) {
    return () -> Preconditions.checkNotNull(module.provideKeyboardHelper(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
