/*
 * Calls the map presenter makes on its screen: launching the maps app, drawing the static map, and
 * opening directions.
 */
package com.elnevan.promeg.elnevan.features.map;

public interface MapView extends com.github.piasy.yamvp.YaView {

  void navigateWithMapsApp();

  void showStaticMap(boolean isLandscape);

  void openDirection(String mapUrl, double fromLatitude, double fromLongitude);
}
