/*
 * Shows short toasts through the context it was built with, either by string resource id or by
 * text.
 */
package com.elnevan.promeg.base.utils;

import android.content.Context;
import android.widget.Toast;

/**
 * Shows short toasts with the application context.
 */
public class Toaster {
    private final Context context;

    public Toaster(Context context) {
        this.context = context;
    }

    /**
     * The int overload treats its argument as a resource id, so a number that is not a resource
     * throws Resources.NotFoundException.
     */
    public void show(int textRes) {
        Toast.makeText(context, textRes, Toast.LENGTH_SHORT).show();
    }

    public void show(String text) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }
}
