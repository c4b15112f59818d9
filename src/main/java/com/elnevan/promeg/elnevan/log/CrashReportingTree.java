/*
 * Timber tree that sends only error-level logs to Crashlytics, reporting the throwable and the
 * message separately.
 */
package com.elnevan.promeg.elnevan.log;

import android.text.TextUtils;
import android.util.Log;

import com.crashlytics.android.Crashlytics;

import timber.log.Timber;

public class CrashReportingTree extends Timber.Tree {
    @Override
    protected void log(int priority, String tag, String message, Throwable t) {
        // All priorities below ERROR, and ASSERT above it, are dropped.
        if (priority == Log.ERROR) {
            if (t != null) {
                Crashlytics.logException(t);
            }
            // An empty or null message is skipped, so an exception logged without text produces
            // only the exception report.
            if (!TextUtils.isEmpty(message)) {
                Crashlytics.log(message);
            }
        }
    }
}
