/*
 * Holds the Application given at construction and builds every helper from it, so no helper keeps
 * an Activity context. Each provider is @Singleton, so within a scoped component every helper is
 * built once and shared.
 */
package com.elnevan.promeg.base.utils;

import android.app.Application;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

/**
 * App-wide helpers built on the application context.
 */
@Module
public class ContextModule {
    private final Application application;

    public ContextModule(Application application) {
        this.application = application;
    }

    @Provides
    @Singleton
    SharedPreferences provideSharedPreferences() {
        // The default preferences file is named after the package, so every caller in this app
        // reads the same store.
        return PreferenceManager.getDefaultSharedPreferences(application);
    }

    @Provides
    @Singleton
    Toaster provideToaster() {
        return new Toaster(application);
    }

    @Provides
    @Singleton
    ImageUrlBuilder provideImageUrlBuilder() {
        return new ImageUrlBuilder(application);
    }

    @Provides
    @Singleton
    ConfigStore provideConfigStore() {
        return new ConfigStore(application);
    }

    @Provides
    @Singleton
    KeyboardHelper provideKeyboardHelper() {
        return new KeyboardHelper(application);
    }
}
