/*
 * Gives screen measures in pixels: the status bar height from the system resources, and app
 * dimensions from the wrapped Context.
 */
package com.elnevan.promeg.base.utils;

import android.content.Context;
import android.content.res.Resources;

/**
 * Screen measures: the system status bar height and the app's dimensions.
 */
public class ConfigStore {
    private final Context context;

    public ConfigStore(Context context) {
        this.context = context;
    }

    public static int getStatusBarHeight() {
        Resources system = Resources.getSystem();
        int id = system.getIdentifier("status_bar_height", "dimen", "android");
        // getIdentifier returns 0 when the resource is absent, and the height is then reported as
        // 0.
        return id > 0 ? system.getDimensionPixelSize(id) : 0;
    }

    public int getDimensionPixelSize(int dimenRes) {
        return context.getResources().getDimensionPixelSize(dimenRes);
    }
}
