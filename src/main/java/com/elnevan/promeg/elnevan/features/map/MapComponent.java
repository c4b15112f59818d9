package com.elnevan.promeg.elnevan.features.map;

import com.elnevan.promeg.elnevan.model.geo.GeocoderModule;

import dagger.Subcomponent;

/**
 * Objects in this graph also get GeocoderModule bindings.
 */
@Subcomponent(modules = GeocoderModule.class)
public interface MapComponent extends com.github.piasy.b.b.a_2<MapView, MapPresenter> {

  void inject(MapFragment fragment);
}
