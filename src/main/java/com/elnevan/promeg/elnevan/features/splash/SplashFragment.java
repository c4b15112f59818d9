package com.elnevan.promeg.elnevan.features.splash;

import android.content.Intent;
import android.os.Bundle;

import com.elnevan.promeg.base.utils.Toaster;
import com.elnevan.promeg.elnevan.NetworkAwareFragment;
import com.elnevan.promeg.elnevan.R;
import com.elnevan.promeg.elnevan.features.home.HomeActivity;

import javax.inject.Inject;

public class SplashFragment extends NetworkAwareFragment<SplashView, SplashPresenter, SplashComponent>
        implements SplashView {
    @Inject
    Toaster toaster;

    @Override
    public void a(Bundle savedInstanceState) {
        networkCheckEnabled = false;
        super.a(savedInstanceState);
    }

    @Override
    protected String getPageName() {
        return "SplashFragment";
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_splash;
    }

    @Override
    protected void initInjector() {
        super.initInjector();
        presenter.requestPermissions(l());
    }

    @Override
    protected void injectComponent(SplashComponent component) {
        component.inject(this);
    }

    @Override
    public void onPermissionResult(boolean granted) {
        if (granted) {
            b(new Intent(k(), HomeActivity.class));
            l().finish();
        } else {
            toaster.show(R.string.permission_denied_tip);
            l().finish();
        }
    }
}
