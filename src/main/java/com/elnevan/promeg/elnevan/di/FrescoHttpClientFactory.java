/*
 * Dagger factory for the HttpClientConfig built by AppModule.provideFrescoHttpClient: each get()
 * asks its provider for a Context, calls the module method and rejects a null result with a
 * NullPointerException, so nothing is cached between calls.
 */
package com.elnevan.promeg.elnevan.di;

import android.content.Context;

import com.elnevan.promeg.base.model.provider.HttpClientConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FrescoHttpClientFactory implements Factory<HttpClientConfig> {
  private final AppModule module;
  private final Provider<Context> contextProvider;

  public FrescoHttpClientFactory(AppModule module, Provider<Context> contextProvider) {
    assert module != null;
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override public HttpClientConfig get() {
    return Preconditions.checkNotNull(
        module.provideFrescoHttpClient(contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static entry point that only wraps the two arguments in a new factory.
   */
  public static Factory<HttpClientConfig> create(AppModule module, Provider<Context> contextProvider) {
    return new FrescoHttpClientFactory(module, contextProvider);
  }
}
