/*
 * Application shell that hands the app's real work to a delegate named by a string and installs
 * MultiDex when its base context is attached.
 */
package com.elnevan.promeg.elnevan;

import android.support.multidex.MultiDex;

import com.facebook.buck.android.support.exopackage.ExopackageApplication;

public class AppShell extends ExopackageApplication {

    /**
     * Always false, because it is final and set only in the constructor, so the install below runs
     * on every attach.
     */
    private final boolean initialized;
    public AppShell() {
        // The delegate is named by string, so renaming or moving BootstrapApp requires updating
        // this literal.
        super("com.elnevan.promeg.elnevan.BootstrapApp", false);
        this.initialized = false;
    }

    @Override
    protected void onBaseContextAttached() {
        if (!this.initialized)
        {
            MultiDex.install(this);
        }
    }
}
