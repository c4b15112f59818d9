/*
 * Forwards each reverse-geocoding result from MapPresenter.startLocating to handlePlaces on the
 * presenter it was created with; the private constructor leaves create as the only way to build
 * one.
 */
package com.elnevan.promeg.elnevan.features.map;

import com.elnevan.promeg.elnevan.model.geo.BdLocation;

import rx.functions.Action1;

/**
 * Raw Action1: anything other than BdLocation fails with ClassCastException.
 */
final class PlacesResultAction implements Action1 {
  private final MapPresenter presenter;

  public static Action1 create(MapPresenter presenter) {
    return new PlacesResultAction(presenter);
  }

  private PlacesResultAction(MapPresenter presenter) {
    this.presenter = presenter;
  }

  @Override public void call(Object o) {
    presenter.handlePlaces((BdLocation) o);
  }
}
