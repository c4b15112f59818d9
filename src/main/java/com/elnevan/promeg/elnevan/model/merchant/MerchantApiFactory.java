/*
 * Supplies MerchantApi instances to Dagger: each get call takes a Retrofit from the provider and
 * asks MerchantModule to build the API from it, so no instance is cached here.
 */
package com.elnevan.promeg.elnevan.model.merchant;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class MerchantApiFactory implements Factory {
    private final MerchantModule module;
    private final Provider<Retrofit> retrofitProvider;

	@Override
    public Object get() {
        return createApi();
    }

	public MerchantApiFactory(MerchantModule module, Provider<Retrofit> retrofitProvider) {
        assert module != null;
        this.module = module;
        assert retrofitProvider != null;
        this.retrofitProvider = retrofitProvider;
    }

	public MerchantApi createApi() {
        // A null from provideMerchantApi is rejected with the message below instead of being
        // handed to callers.
        return Preconditions.checkNotNull(
        module.provideMerchantApi(retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<MerchantApi> create(MerchantModule module, Provider<Retrofit> retrofitProvider) {
        return new MerchantApiFactory(module, retrofitProvider);
    }
}
