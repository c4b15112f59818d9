package com.elnevan.promeg.elnevan.features.splash;

final class PermissionAction implements rx.c.b_2 {
    private final SplashPresenter presenter;

    private PermissionAction(SplashPresenter presenter) {
        this.presenter = presenter;
    }

    public static rx.c.b_2 create(SplashPresenter presenter) {
        return new PermissionAction(presenter);
    }

    @Override
    public void call(Object p1) {
        presenter.dispatchPermissionResult((Boolean) p1);
    }
}
