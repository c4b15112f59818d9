/*
 * Rx action at the end of the splash permission chain: each emitted value is cast to Boolean and
 * handed to the presenter's dispatchPermissionResult.
 */
package com.elnevan.promeg.elnevan.features.splash;

final class PermissionAction implements rx.functions.Action1 {
    private final SplashPresenter presenter;

    private PermissionAction(SplashPresenter presenter) {
        this.presenter = presenter;
    }

    public static rx.functions.Action1 create(SplashPresenter presenter) {
        return new PermissionAction(presenter);
    }

    @Override
    public void call(Object p1) {
        // A value that is not a Boolean throws ClassCastException here.
        presenter.dispatchPermissionResult((Boolean) p1);
    }
}
