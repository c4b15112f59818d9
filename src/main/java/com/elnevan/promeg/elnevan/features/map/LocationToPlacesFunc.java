package com.elnevan.promeg.elnevan.features.map;

import com.baidu.location.BDLocation;

import rx.functions.Func1;

/**
 * Raw Func1: the input is cast to BDLocation and the result is an Observable of BdLocation.
 */
final class LocationToPlacesFunc implements Func1 {
  private final MapPresenter presenter;

  public static Func1 create(MapPresenter presenter) {
    return new LocationToPlacesFunc(presenter);
  }

  private LocationToPlacesFunc(MapPresenter presenter) {
    this.presenter = presenter;
  }

  @Override public Object call(Object o) {
    return presenter.fetchPlaces((BDLocation) o);
  }
}
