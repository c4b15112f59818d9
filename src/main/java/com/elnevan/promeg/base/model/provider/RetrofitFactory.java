/*
 * Dagger factory that builds a Retrofit instance on demand. It holds the module and three
 * providers, and each get() pulls a fresh value from every provider and hands all three to
 * RetrofitModule.provideRetrofit.
 */
package com.elnevan.promeg.base.model.provider;

import okhttp3.OkHttpClient;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class RetrofitFactory implements Factory<Retrofit> {
  private final RetrofitModule module;

  private final Provider<NetworkConfig> configProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  /**
   * Despite its name, this provider yields a Gson instance, not a converter factory, and that Gson
   * is passed as the third argument to provideRetrofit.
   */
  private final Provider<Gson> converterFactoryProvider;

  public RetrofitFactory(
      RetrofitModule module,
      Provider<NetworkConfig> configProvider,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<Gson> converterFactoryProvider) {
    // These asserts run only when JVM assertions are enabled; otherwise a null argument is stored
    // and fails later with a NullPointerException inside get().
    assert module != null;
    this.module = module;
    assert configProvider != null;
    this.configProvider = configProvider;
    assert okHttpClientProvider != null;
    this.okHttpClientProvider = okHttpClientProvider;
    assert converterFactoryProvider != null;
    this.converterFactoryProvider = converterFactoryProvider;
  }

  @Override
  public Retrofit get() {
    // Nothing is cached here, so every get() calls all three providers and provideRetrofit again,
    // and a null result is turned into a NullPointerException with this message.
    return Preconditions.checkNotNull(module.provideRetrofit(
        configProvider.get(),
        okHttpClientProvider.get(),
        converterFactoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static entry point that behaves the same as calling the constructor with these arguments.
   */
  public static Factory<Retrofit> create(
      RetrofitModule module,
      Provider<NetworkConfig> configProvider,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<Gson> converterFactoryProvider) {
    return new RetrofitFactory(module, configProvider, okHttpClientProvider, converterFactoryProvider);
  }

}
