/*
 * Hosts the home screen as a single fragment and hands out the home component taken from the
 * app-wide component, so the base activity and anything that asks it for a component share one
 * injection graph.
 */
package com.elnevan.promeg.elnevan.features.home;

import android.os.Bundle;

import com.elnevan.promeg.elnevan.BootstrapApp;
import com.elnevan.promeg.elnevan.SingleFragmentActivity;

public class HomeActivity extends SingleFragmentActivity {

    /**
     * Holds the home component from the app graph; it stays null until initInjector runs.
     */
    private HomeComponent component;

    /**
     * Returns the same object as getComponent, so callers working through the base type get the
     * home component once initInjector has run.
     */
    @Override
    public com.github.piasy.yamvp.dagger2.BaseComponent component() {
        return getComponent();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void setupLayout() {
        setFragment(new HomeFragment());
    }

    @Override
    protected void initInjector() {
        component = BootstrapApp.getInstance().getAppComponent().homeComponent();
    }

    public HomeComponent getComponent() {
        return component;
    }
}
