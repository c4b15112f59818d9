package com.google.android.gms.maps.model;

import android.view.View;
import android.view.ViewGroup;

/**
 * Stand-in for Google Play services (the maps renderer and the Play services app cannot run here;
 * play-services-maps 17 needs AndroidX, which this support-library app cannot use).
 */
public final class Polyline {
    private final ViewGroup map;
    private final View line;

    public Polyline(ViewGroup map, View line) {
        this.map = map;
        this.line = line;
    }

    public void remove() {
        map.removeView(line);
    }
}
