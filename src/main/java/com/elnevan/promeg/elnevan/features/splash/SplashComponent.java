package com.elnevan.promeg.elnevan.features.splash;

import dagger.Subcomponent;

@Subcomponent
public interface SplashComponent extends com.github.piasy.b.b.a_2<SplashView, SplashPresenter> {
    void inject(SplashFragment splashFragment);
}
