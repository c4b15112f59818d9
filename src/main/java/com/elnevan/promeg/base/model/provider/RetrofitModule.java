/*
 * Wires the network stack. JsonProvider's Gson and the client qualified API_HTTP_CLIENT feed the
 * Retrofit instance, whose base URL comes from NetworkConfig. A second client, qualified
 * FRESCO_HTTP_CLIENT, has its own cache but no header interceptor. Each client takes the
 * HttpClientConfig with its own qualifier, and every provider is @Singleton, so each object is
 * built once per scoped component.
 */
package com.elnevan.promeg.base.model.provider;

import com.google.gson.Gson;
import com.elnevan.promeg.base.state.AppState;

import dagger.Module;
import dagger.Provides;

import javax.inject.Named;
import javax.inject.Singleton;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import rx.schedulers.Schedulers;

@Module
public class RetrofitModule {

    @Provides
    @Singleton
    Retrofit provideRetrofit(NetworkConfig config, @Named("API_HTTP_CLIENT") OkHttpClient okHttpClient, Gson gson) {
        return new Retrofit.Builder()
                .baseUrl(config.baseUrl())
                .client(okHttpClient)
                .addCallAdapterFactory(RxJavaCallAdapterFactory.createWithScheduler(Schedulers.io()))
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build();
    }

    /**
     * API calls carry the app's language, so the answers come in the language the app shows.
     */
    @Provides
    @Singleton
    @Named("API_HTTP_CLIENT")
    OkHttpClient provideApiOkHttpClient(@Named("API_HTTP_CLIENT") HttpClientConfig config, AppState appState) {
        return new OkHttpClient.Builder()
                .cache(new Cache(config.cacheDir(), config.cacheSize()))
                .addInterceptor(chain -> chain.proceed(chain.request().newBuilder()
                        .header("Accept-Language", appState.getLocale().getLanguage())
                        .build()))
                .build();
    }

    @Provides
    @Singleton
    @Named("FRESCO_HTTP_CLIENT")
    OkHttpClient provideFrescoOkHttpClient(@Named("FRESCO_HTTP_CLIENT") HttpClientConfig config) {
        return new OkHttpClient.Builder()
                .cache(new Cache(config.cacheDir(), config.cacheSize()))
                .build();
    }

    @Provides
    @Singleton
    Gson provideGson(JsonProvider jsonProvider) {
        return jsonProvider.provideGson();
    }
}
