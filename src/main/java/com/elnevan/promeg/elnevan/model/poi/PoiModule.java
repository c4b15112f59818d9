/*
 * Dagger module that supplies PoiService as a Retrofit-created implementation of that interface,
 * built from the injected Retrofit.
 */
package com.elnevan.promeg.elnevan.model.poi;

import dagger.Module;
import dagger.Provides;

import retrofit2.Retrofit;

@Module
public class PoiModule {
    @Provides
    PoiService providePoiService(Retrofit retrofit) {
        return retrofit.create(PoiService.class);
    }
}
