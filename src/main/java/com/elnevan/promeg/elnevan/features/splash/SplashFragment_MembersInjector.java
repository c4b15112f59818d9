/*
 * Fills SplashFragment's injected toaster field from a Provider; injectMembers simply delegates to
 * injectFields.
 */
package com.elnevan.promeg.elnevan.features.splash;

import com.elnevan.promeg.base.utils.Toaster;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SplashFragment_MembersInjector implements MembersInjector<SplashFragment> {

    private final Provider<Toaster> toasterProvider;

    public SplashFragment_MembersInjector(
            Provider<Toaster> toasterProvider) {
        // The assert is checked only when JVM assertions are enabled. Otherwise a null provider is
        // stored and causes a NullPointerException at the first injection.
        assert toasterProvider != null;
        this.toasterProvider = toasterProvider;
    }

    public static MembersInjector<SplashFragment> create(
            Provider<Toaster> toasterProvider) {
        return new SplashFragment_MembersInjector(toasterProvider);
    }

    @Override
    public void injectMembers(SplashFragment instance) {
        injectFields(instance);
    }

    public void injectFields(SplashFragment instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // get() is called on every injection, so whether fragments share one Toaster depends on
        // the provider's binding.
        instance.toaster = toasterProvider.get();
    }
}
