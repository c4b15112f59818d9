package com.google.android.gms.maps;

/**
 * Stand-in for Google Play services (the maps renderer and the Play services app cannot run here;
 * play-services-maps 17 needs AndroidX, which this support-library app cannot use).
 */
public interface OnMapReadyCallback {
    void onMapReady(GoogleMap googleMap);
}
