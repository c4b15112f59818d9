/*
 * Dagger module that builds the CategoryApi implementation from the injected Retrofit. It has no
 * scope, so every injection calls create again.
 */
package com.elnevan.promeg.elnevan.model.category;

import dagger.Module;
import dagger.Provides;

import retrofit2.Retrofit;

@Module
public class CategoryApiModule {
    @Provides
    CategoryApi provideCategoryApi(Retrofit retrofit) {
        return retrofit.create(CategoryApi.class);
    }
}
