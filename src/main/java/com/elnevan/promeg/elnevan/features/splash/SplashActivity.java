/*
 * Hosts the splash screen. It sets the app theme, places a SplashFragment as its single fragment,
 * and obtains the splash subcomponent from the application component; component() then exposes
 * that subcomponent for the fragment's injection.
 */
package com.elnevan.promeg.elnevan.features.splash;

import android.os.Bundle;

import com.elnevan.promeg.elnevan.BootstrapApp;
import com.elnevan.promeg.elnevan.R;
import com.elnevan.promeg.elnevan.SingleFragmentActivity;

public class SplashActivity extends SingleFragmentActivity {
    private SplashComponent splashComponent;

    @Override
    public com.github.piasy.yamvp.dagger2.BaseComponent component() {
        // Returns null until initInjector has run.
        return getSplashComponent();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Set before super.onCreate so the theme is in place before any view is inflated.
        setTheme(R.style.AppTheme);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void setupLayout() {
        setFragment(new SplashFragment());
    }

    @Override
    protected void initInjector() {
        splashComponent =
                BootstrapApp.getInstance().getAppComponent().splashComponent();
    }

    public SplashComponent getSplashComponent() {
        return splashComponent;
    }
}
