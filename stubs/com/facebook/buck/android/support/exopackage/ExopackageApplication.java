package com.facebook.buck.android.support.exopackage;

import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;

/**
 * Stand-in for Buck's exopackage support library (not served): the Application named in the
 * manifest, which creates the class named by its string through an (Application) constructor once
 * the base context is attached, and hands it onCreate and the other callbacks.
 */
public abstract class ExopackageApplication<T extends ApplicationLike> extends Application {
    private final String delegateClassName;
    private T delegate;

    /**
     * The exopackage flag is ignored here, so no secondary dex files are ever loaded; Buck's class
     * installs them before it creates the delegate when exopackage is enabled.
     */
    protected ExopackageApplication(String delegateClassName, boolean exopackageEnabled) {
        this.delegateClassName = delegateClassName;
    }

    @Override
    protected final void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        onBaseContextAttached();
        try {
            @SuppressWarnings("unchecked")
            Class<T> delegateClass = (Class<T>) Class.forName(delegateClassName);
            delegate = delegateClass.getConstructor(Application.class).newInstance(this);
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Cannot create " + delegateClassName, e);
        }
    }

    protected void onBaseContextAttached() {
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        delegate.onCreate();
    }

    @Override
    public final void onLowMemory() {
        super.onLowMemory();
        delegate.onLowMemory();
    }

    @Override
    public final void onTrimMemory(int level) {
        super.onTrimMemory(level);
        delegate.onTrimMemory(level);
    }

    @Override
    public final void onTerminate() {
        super.onTerminate();
        delegate.onTerminate();
    }

    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        delegate.onConfigurationChanged(newConfig);
    }
}
