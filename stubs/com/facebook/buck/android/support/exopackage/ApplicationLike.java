package com.facebook.buck.android.support.exopackage;

import android.content.res.Configuration;

/**
 * Stand-in for Buck's exopackage support library (not served): the application's real code,
 * which ExopackageApplication creates and hands its callbacks to.
 */
public interface ApplicationLike {
    void onCreate();

    void onLowMemory();

    void onTrimMemory(int level);

    void onTerminate();

    void onConfigurationChanged(Configuration newConfig);
}
