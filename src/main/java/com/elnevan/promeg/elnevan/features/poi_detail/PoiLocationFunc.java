/*
 * Bridges the flatMap in loadPoiDetail to combineData, pairing the Poi fixed at creation with each
 * incoming BDLocation to start the categories-and-merchants zip.
 */
package com.elnevan.promeg.elnevan.features.poi_detail;

import com.baidu.location.BDLocation;
import com.elnevan.promeg.elnevan.model.poi.Poi;

final class PoiLocationFunc implements rx.functions.Func1 {
  private final PoiDetailPresenter presenter;
  private final Poi poi;
  private PoiLocationFunc(PoiDetailPresenter presenter, Poi poi) {
    this.presenter = presenter;
    this.poi = poi;
  }

  public static rx.functions.Func1 create(PoiDetailPresenter presenter, Poi poi) {
    return new PoiLocationFunc(presenter, poi);
  }

  /**
   * Input other than a BDLocation fails the cast.
   */
  @Override public Object call(Object p0) { return presenter.combineData(poi, (BDLocation) p0); }
}
