package com.elnevan.promeg.elnevan.log;

import android.text.TextUtils;
import android.util.Log;

public class CrashReportingTree extends g.a.a_2.b_2 {
    @Override
    protected void a(int priority, String tag, String message, Throwable t) {
        // Only ERROR-level logs are forwarded; all lower priorities are dropped.
        if (priority == Log.ERROR) {
            if (t != null) {
                com.a.a.a_2.a(t);
            }
            // Null or empty messages are skipped, while a throwable is still sent on its own.
            if (!TextUtils.isEmpty(message)) {
                com.a.a.a_2.a(message);
            }
        }
    }
}
