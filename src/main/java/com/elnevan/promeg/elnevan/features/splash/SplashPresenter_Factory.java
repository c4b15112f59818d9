package com.elnevan.promeg.elnevan.features.splash;

import c.w;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SplashPresenter_Factory implements Factory<SplashPresenter> {

    private final MembersInjector<SplashPresenter> membersInjector;
    private final Provider<w> httpClientProvider;

    public SplashPresenter_Factory(MembersInjector<SplashPresenter> membersInjector,
                                    Provider<w> httpClientProvider) {
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert httpClientProvider != null;
        this.httpClientProvider = httpClientProvider;
    }

    @Override
    public SplashPresenter get() {
        return MembersInjectors.injectMembers(membersInjector,
                new SplashPresenter(httpClientProvider.get()));
    }

    public static Factory<SplashPresenter> create(
            MembersInjector<SplashPresenter> membersInjector,
            Provider<w> httpClientProvider) {
        return new SplashPresenter_Factory(membersInjector, httpClientProvider);
    }
}
