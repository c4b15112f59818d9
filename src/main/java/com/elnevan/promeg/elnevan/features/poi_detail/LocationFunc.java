/*
 * Adapts presenter.locate for the flatMap in loadMapAvailability, turning a BDLocation into the
 * reverse-geocoding observable; input of any other type fails the cast.
 */
package com.elnevan.promeg.elnevan.features.poi_detail;

import com.baidu.location.BDLocation;

final class LocationFunc implements rx.functions.Func1 {
  private final PoiDetailPresenter presenter;
  private LocationFunc(PoiDetailPresenter presenter) { this.presenter = presenter; }

  public static rx.functions.Func1 create(PoiDetailPresenter presenter) {
    return new LocationFunc(presenter);
  }

  @Override public Object call(Object p0) { return presenter.locate((BDLocation) p0); }
}
