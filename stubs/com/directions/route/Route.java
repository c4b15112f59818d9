package com.directions.route;

import com.google.android.gms.maps.model.LatLng;

import java.util.List;

/**
 * Stand-in for the Google-Directions-Android routing library (not served; the directions web
 * service it calls cannot be reached).
 */
public class Route {
    private final List<LatLng> points;

    Route(List<LatLng> points) {
        this.points = points;
    }

    public List<LatLng> getPoints() {
        return points;
    }
}
