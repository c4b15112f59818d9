/*
 * Subcomponent built with GeocoderModule; it injects MapFragment and is the base component for its
 * view and presenter.
 */
package com.elnevan.promeg.elnevan.features.map;

import com.elnevan.promeg.elnevan.model.geo.GeocoderModule;

import dagger.Subcomponent;

@Subcomponent(modules = GeocoderModule.class)
public interface MapComponent extends com.github.piasy.yamvp.dagger2.BaseComponent<MapView, MapPresenter> {

  void inject(MapFragment fragment);
}
