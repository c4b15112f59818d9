/*
 * Splash screen view. After injection it asks the presenter to request runtime permissions. When
 * the result comes back, it either opens the home screen or shows a denial tip, and the host
 * activity finishes in both cases.
 */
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
    public void onActivityCreated(Bundle savedInstanceState) {
        // Assigned before the super call so the value is already set while the base
        // onActivityCreated runs.
        networkCheckEnabled = false;
        super.onActivityCreated(savedInstanceState);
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
        // Comes after super.initInjector(), so the presenter is used only after the base injection
        // step.
        presenter.requestPermissions(getActivity());
    }

    @Override
    protected void inject(SplashComponent component) {
        component.inject(this);
    }

    @Override
    public void onPermissionResult(boolean granted) {
        if (granted) {
            startActivity(new Intent(getContext(), HomeActivity.class));
            // Finishing after startActivity closes the splash, so it is not left under the home
            // screen.
            getActivity().finish();
        } else {
            toaster.show(R.string.permission_denied_tip);
            getActivity().finish();
        }
    }
}
