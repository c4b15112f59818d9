/*
 * Dagger subcomponent that pairs SplashView with SplashPresenter and fills SplashFragment's
 * injected fields.
 */
package com.elnevan.promeg.elnevan.features.splash;

import dagger.Subcomponent;

@Subcomponent
public interface SplashComponent extends com.github.piasy.yamvp.dagger2.BaseComponent<SplashView, SplashPresenter> {
    void inject(SplashFragment splashFragment);
}
