/*
 * Dagger module that turns the shared OkHttpClient and Gson into a Retrofit-backed FeedbackApi.
 */
package com.elnevan.promeg.elnevan.model.feedback;

import com.google.gson.Gson;

import dagger.Module;
import dagger.Provides;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import rx.schedulers.Schedulers;

@Module
public class FeedbackModule {

    /**
     * The feedback service has its own host; the "api.server" setting points it elsewhere.
     */
    @Provides
    FeedbackApi provideFeedbackApi(OkHttpClient okHttpClient, Gson gson) {
        // Each call builds a new Retrofit instance. The base URL comes from the api.server system
        // property when it is set. The RxJava adapter subscribes each call on the io scheduler.
        // The Gson converter uses the injected Gson, so its registered type adapters apply to both
        // the request and the reply.
        return new Retrofit.Builder()
                .baseUrl(System.getProperty("api.server", "https://feedback.tourguide.example/api/v2/"))
                .client(okHttpClient)
                .addCallAdapterFactory(RxJavaCallAdapterFactory.createWithScheduler(Schedulers.io()))
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build()
                .create(FeedbackApi.class);
    }
}
