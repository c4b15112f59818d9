package com.google.android.gms.maps;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.Polyline;
import com.google.android.gms.maps.model.PolylineOptions;

/**
 * Stand-in for Google Play services (the maps renderer and the Play services app cannot run here;
 * play-services-maps 17 needs AndroidX, which this support-library app cannot use).
 * It renders no map: each marker is shown as its icon and each polyline as a plain view in the map
 * fragment's view, described by what they stand for.
 */
public final class GoogleMap {
    private final FrameLayout view;
    private CameraUpdate camera;

    GoogleMap(FrameLayout view) {
        this.view = view;
    }

    public void moveCamera(CameraUpdate update) {
        // The camera is only stored and nothing shown moves, unlike the real map, which pans and
        // zooms its view.
        camera = update;
    }

    public Polyline addPolyline(PolylineOptions options) {
        View line = new View(view.getContext());
        line.setBackgroundColor(options.getColor());
        line.setContentDescription("route of " + options.getPoints().size() + " points");
        view.addView(line, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, (int) options.getWidth()));
        return new Polyline(view, line);
    }

    public Marker addMarker(MarkerOptions options) {
        ImageView marker = new ImageView(view.getContext());
        marker.setImageResource(options.getIcon().resourceId);
        marker.setContentDescription("marker at " + options.getPosition());
        view.addView(marker);
        return new Marker();
    }
}
