package com.zalnevex.autobundle;

import android.app.Activity;
import android.os.Bundle;

/**
 * Stand-in for the AutoBundle library's runtime (not served). Binds the @AutoBundleField fields
 * of an activity (from its Intent) or a fragment (from its arguments), or of either from a saved
 * state.
 */
public final class AutoBundle {
    private static final AutoBundleBindingDispatcher DISPATCHER = new AutoBundleBindingDispatcher();

    private AutoBundle() {
    }

    public static void bind(Object target) {
        if (target instanceof Activity) {
            DISPATCHER.bind(target, ((Activity) target).getIntent());
        } else {
            DISPATCHER.bind(target);
        }
    }

    public static void bind(Object target, Bundle state) {
        DISPATCHER.bind(target, state);
    }
}
