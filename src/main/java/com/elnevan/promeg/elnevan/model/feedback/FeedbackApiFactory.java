/*
 * Dagger factory that yields a FeedbackApi each time get is called. It pulls an OkHttpClient and a
 * Gson from their providers and hands both to FeedbackModule.provideFeedbackApi. Nothing is cached
 * here, so every get call builds a new Retrofit service.
 */
package com.elnevan.promeg.elnevan.model.feedback;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class FeedbackApiFactory implements Factory<FeedbackApi> {
  private final FeedbackModule module;
  private final Provider<OkHttpClient> okHttpClientProvider;
  private final Provider<Gson> gsonProvider;

  public FeedbackApiFactory(FeedbackModule module, Provider<OkHttpClient> okHttpClientProvider,
      Provider<Gson> gsonProvider) {
    assert module != null;
    this.module = module;
    assert okHttpClientProvider != null;
    this.okHttpClientProvider = okHttpClientProvider;
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public FeedbackApi get() {
    // A null from the module fails here with a NullPointerException instead of reaching the object
    // being injected.
    return Preconditions.checkNotNull(
        module.provideFeedbackApi(okHttpClientProvider.get(), gsonProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FeedbackApi> create(FeedbackModule module,
      Provider<OkHttpClient> okHttpClientProvider, Provider<Gson> gsonProvider) {
    return new FeedbackApiFactory(module, okHttpClientProvider, gsonProvider);
  }
}
