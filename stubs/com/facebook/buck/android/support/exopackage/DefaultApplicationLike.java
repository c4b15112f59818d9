package com.facebook.buck.android.support.exopackage;

import android.content.res.Configuration;

/**
 * Stand-in for Buck's exopackage support library (not served): an ApplicationLike that does
 * nothing by default.
 */
public class DefaultApplicationLike implements ApplicationLike {
    @Override
    public void onCreate() {
    }

    @Override
    public void onLowMemory() {
    }

    @Override
    public void onTrimMemory(int level) {
    }

    @Override
    public void onTerminate() {
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
    }
}
