/*
 * Dagger factory that gets a NetworkConfig from AppModule.provideApiClient on each get() call,
 * keeps nothing between calls, and throws a NullPointerException with a message if that method
 * returns null.
 */
package com.elnevan.promeg.elnevan.di;

import com.elnevan.promeg.base.model.provider.NetworkConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApiClientFactory implements Factory<NetworkConfig> {
  private final AppModule module;

  public ApiClientFactory(AppModule module) {
    assert module != null;
    this.module = module;
  }

  @Override public NetworkConfig get() {
    return Preconditions.checkNotNull(
        module.provideApiClient(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<NetworkConfig> create(AppModule module) {
    return new ApiClientFactory(module);
  }
}
