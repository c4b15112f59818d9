package com.elnevan.promeg.elnevan;

import android.content.Context;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Robolectric gives no native library directory, so Fresco's SoLoader has nothing to load from;
 * this stands in for the host's native library loading.
 */
@Implements(className = "com.facebook.soloader.SoLoader")
public class ShadowSoLoader {
    @Implementation
    protected static void init(Context context, int flags) {
    }
}
