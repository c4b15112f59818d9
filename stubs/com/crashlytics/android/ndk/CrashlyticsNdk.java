package com.crashlytics.android.ndk;

import io.fabric.sdk.android.Kit;

/**
 * Stand-in for Crashlytics' native crash kit (not served; a crash-reporting service that cannot
 * run here).
 */
public class CrashlyticsNdk extends Kit {
}
