/*
 * Builds SplashPresenter instances. Each get() takes an OkHttpClient from the provider, constructs
 * a new presenter with it, and runs the members injector on that presenter before returning it.
 */
package com.elnevan.promeg.elnevan.features.splash;

import okhttp3.OkHttpClient;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SplashPresenter_Factory implements Factory<SplashPresenter> {

    private final MembersInjector<SplashPresenter> membersInjector;
    private final Provider<OkHttpClient> httpClientProvider;

    public SplashPresenter_Factory(MembersInjector<SplashPresenter> membersInjector,
                                    Provider<OkHttpClient> httpClientProvider) {
        // Both asserts are checked only when assertions are enabled.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert httpClientProvider != null;
        this.httpClientProvider = httpClientProvider;
    }

    @Override
    public SplashPresenter get() {
        // Every call returns a new instance; any sharing is up to the component that uses this
        // factory.
        return MembersInjectors.injectMembers(membersInjector,
                new SplashPresenter(httpClientProvider.get()));
    }

    public static Factory<SplashPresenter> create(
            MembersInjector<SplashPresenter> membersInjector,
            Provider<OkHttpClient> httpClientProvider) {
        return new SplashPresenter_Factory(membersInjector, httpClientProvider);
    }
}
