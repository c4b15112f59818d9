/*
 * Builds its own Retrofit client for the geocoding service instead of taking one from the graph.
 * The base URL comes from the api.server system property and falls back to a built-in default.
 */
package com.elnevan.promeg.elnevan.model.geo;

import com.google.gson.Gson;

import dagger.Module;
import dagger.Provides;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import rx.schedulers.Schedulers;

@Module
public class GeocoderModule {

	@Provides
	GeocoderService provideGeocoderService(Gson gson) {
		Retrofit.Builder builder = new Retrofit.Builder()
						.baseUrl(System.getProperty("api.server", "https://api.map.baidu.com"))
						.client(new OkHttpClient.Builder().build())
						.addCallAdapterFactory(RxJavaCallAdapterFactory.createWithScheduler(Schedulers.io()));
		builder.addConverterFactory(GsonConverterFactory.create(gson));
		return builder.build().create(GeocoderService.class);
	}
}
