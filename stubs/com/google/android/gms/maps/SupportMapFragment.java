package com.google.android.gms.maps;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * Stand-in for Google Play services (the maps renderer and the Play services app cannot run here;
 * play-services-maps 17 needs AndroidX, which this support-library app cannot use).
 * The map is handed to the callback once the fragment's view exists.
 */
public class SupportMapFragment extends Fragment {
    private GoogleMap map;
    private OnMapReadyCallback pending;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FrameLayout view = new FrameLayout(inflater.getContext());
        map = new GoogleMap(view);
        if (pending != null) {
            view.post(() -> pending.onMapReady(map));
        }
        return view;
    }

    public void getMapAsync(OnMapReadyCallback callback) {
        if (map != null) {
            callback.onMapReady(map);
        } else {
            // Keeps just the last callback, unlike Google Maps, which runs every callback queued
            // before the map exists.
            pending = callback;
        }
    }
}
