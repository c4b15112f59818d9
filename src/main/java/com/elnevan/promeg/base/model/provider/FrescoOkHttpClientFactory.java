/*
 * Supplies the OkHttpClient built by RetrofitModule.provideFrescoOkHttpClient, calling it again
 * with the current HttpClientConfig on every get().
 */
package com.elnevan.promeg.base.model.provider;

import okhttp3.OkHttpClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FrescoOkHttpClientFactory implements Factory<OkHttpClient> {
  private final RetrofitModule module;
  private final Provider<HttpClientConfig> configProvider;

  public FrescoOkHttpClientFactory(RetrofitModule module, Provider<HttpClientConfig> configProvider) {
    // The asserts check arguments only when the JVM runs with assertions enabled.
    assert module != null;
    this.module = module;
    assert configProvider != null;
    this.configProvider = configProvider;
  }

  @Override
  public OkHttpClient get() {
    // checkNotNull throws a NullPointerException with this message if the module returns null, so
    // callers never receive a null client.
    return Preconditions.checkNotNull(module.provideFrescoOkHttpClient(configProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static entry point that does the same as the constructor.
   */
  public static Factory<OkHttpClient> create(RetrofitModule module, Provider<HttpClientConfig> configProvider) {
    return new FrescoOkHttpClientFactory(module, configProvider);
  }
}
