/*
 * Appends a width query parameter, computed from the current display width, to an image address; a
 * null or empty url gives null.
 */
package com.elnevan.promeg.base.utils;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

/**
 * Image addresses with the width the picture is shown at: size kind 0 is the full screen width,
 * 1 a third of it and 2 a quarter.
 */
public class ImageUrlBuilder {
    private static final int[] WIDTH_DIVISORS = {1, 3, 4};

    private final Context context;

    public ImageUrlBuilder(Context context) {
        this.context = context;
    }

    public Uri buildUrl(int sizeKind, String url) {
        if (TextUtils.isEmpty(url)) {
            return null;
        }
        // Integer division truncates: on a 1080-pixel-wide screen kind 1 gives 360 and kind 2
        // gives 270. A sizeKind outside 0 to 2 throws ArrayIndexOutOfBoundsException.
        int width = context.getResources().getDisplayMetrics().widthPixels / WIDTH_DIVISORS[sizeKind];
        return Uri.parse(url).buildUpon().appendQueryParameter("width", String.valueOf(width)).build();
    }
}
