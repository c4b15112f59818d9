/*
 * Rx mapping step of the splash permission chain: it casts each emitted value to Boolean and lets
 * the presenter set up the image libraries with the held activity.
 */
package com.elnevan.promeg.elnevan.features.splash;

import android.app.Activity;

final class PermissionFunc implements rx.functions.Func1 {
    private final SplashPresenter presenter;
    private final Activity activity;

    private PermissionFunc(SplashPresenter presenter, Activity activity) {
        this.presenter = presenter;
        this.activity = activity;
    }

    public static rx.functions.Func1 create(SplashPresenter presenter,
                                   Activity activity) {
        return new PermissionFunc(presenter, activity);
    }

    @Override
    public Object call(Object p1) {
        // The presenter returns its input unchanged, so the next step still receives the
        // permission result.
        return presenter.initImageLibraries(activity,
                (Boolean) p1);
    }
}
