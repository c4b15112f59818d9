/*
 * Supplies the API OkHttpClient on request. Each get() takes the current HttpClientConfig and
 * AppState from their providers and hands both to RetrofitModule.provideApiOkHttpClient.
 * Preconditions.checkNotNull turns a null result into a NullPointerException instead of passing it
 * on.
 */
package com.elnevan.promeg.base.model.provider;

import com.elnevan.promeg.base.state.AppState;
import okhttp3.OkHttpClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApiOkHttpClientFactory implements Factory<OkHttpClient> {
  private final RetrofitModule module;
  private final Provider<HttpClientConfig> configProvider;
  private final Provider<AppState> appStateProvider;

  public ApiOkHttpClientFactory(RetrofitModule module, Provider<HttpClientConfig> configProvider, Provider<AppState> appStateProvider) {
    // These asserts run only when the JVM has assertions enabled; otherwise a null argument is
    // stored and only fails later, inside get().
    assert module != null;
    this.module = module;
    assert configProvider != null;
    this.configProvider = configProvider;
    assert appStateProvider != null;
    this.appStateProvider = appStateProvider;
  }

  @Override
  public OkHttpClient get() {
    return Preconditions.checkNotNull(module.provideApiOkHttpClient(configProvider.get(), appStateProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OkHttpClient> create(RetrofitModule module, Provider<HttpClientConfig> configProvider, Provider<AppState> appStateProvider) {
    return new ApiOkHttpClientFactory(module, configProvider, appStateProvider);
  }
}
