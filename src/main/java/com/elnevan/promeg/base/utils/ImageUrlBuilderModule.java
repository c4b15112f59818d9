/*
 * Adapts ContextModule.provideImageUrlBuilder to a Factory; every get() calls the module again,
 * and a null result raises NullPointerException.
 */
package com.elnevan.promeg.base.utils;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory for the ImageUrlBuilder that ContextModule provides.
 */
public final class ImageUrlBuilderModule {
  private ImageUrlBuilderModule() {
  }

  public static Factory<ImageUrlBuilder> provideImageUrlBuilder(final ContextModule module) {
    return () -> Preconditions.checkNotNull(module.provideImageUrlBuilder(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
