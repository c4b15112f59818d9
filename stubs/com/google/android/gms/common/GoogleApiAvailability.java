package com.google.android.gms.common;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * Stand-in for Google Play services (the maps renderer and the Play services app cannot run here;
 * play-services-maps 17 needs AndroidX, which this support-library app cannot use).
 * Play services count as available when their app is installed and enabled.
 */
public class GoogleApiAvailability {
    private static final GoogleApiAvailability INSTANCE = new GoogleApiAvailability();

    public static GoogleApiAvailability getInstance() {
        return INSTANCE;
    }

    /** 0 (success) when the Play services app is installed and enabled, else 1 (missing). */
    public int isGooglePlayServicesAvailable(Context context) {
        try {
            // An installed but disabled Play services app also gives 1 here, where the library
            // returns 3 (disabled).
            return context.getPackageManager().getApplicationInfo("com.google.android.gms", 0).enabled ? 0 : 1;
        } catch (PackageManager.NameNotFoundException e) {
            return 1;
        }
    }
}
