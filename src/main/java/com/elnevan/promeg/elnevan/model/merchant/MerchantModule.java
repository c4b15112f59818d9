/*
 * Dagger module that builds MerchantApi by letting the injected Retrofit instance create the
 * interface's implementation.
 */
package com.elnevan.promeg.elnevan.model.merchant;

import dagger.Module;
import dagger.Provides;

import retrofit2.Retrofit;

@Module
public class MerchantModule {
    @Provides
    MerchantApi provideMerchantApi(final Retrofit retrofit) {
        return retrofit.create(MerchantApi.class);
    }

}
