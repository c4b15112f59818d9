/*
 * Reads facts about the installed app from the Application it wraps.
 */
package com.elnevan.promeg.base.model.storage;

import android.app.Application;
import android.content.pm.ApplicationInfo;

/**
 * What the app knows about its own installation.
 */
public class LocalStore {
    private final Application application;

    public LocalStore(Application application) {
        this.application = application;
    }

    boolean isDebuggable() {
        // Tests only the FLAG_DEBUGGABLE bit of the application flags; every other set bit is
        // masked off.
        return (application.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }
}
