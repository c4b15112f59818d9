package com.elnevan.promeg.elnevan.location;

import android.content.Context;

/**
 * The app keeps one location client for the process; each test gets a fresh looper, so the
 * client a test leaves started is stopped before the next.
 */
public final class LocationReset {
    private LocationReset() {
    }

    public static void stop(Context context) {
        BaiduLocationClient.getInstance(context).stop();
    }
}
