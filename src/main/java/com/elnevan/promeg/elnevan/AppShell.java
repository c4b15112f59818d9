package com.elnevan.promeg.elnevan;

public class AppShell extends com.facebook.b.a.a.a.c_2 {

    private final boolean initialized;
    public AppShell() {
        // Names BootstrapApp by its full class name; moving or renaming that class must update
        // this string.
        super("com.elnevan.promeg.elnevan.BootstrapApp", false);
        this.initialized = false;
    }

    @Override
    protected void a() {
        if (!this.initialized)
        {
            android.support.b.a_2.a(this);
        }
    }
}
