package com.elnevan.promeg.elnevan.features.poi_detail;

import com.elnevan.promeg.elnevan.model.geo.BdLocation;

final class LocationAction implements rx.functions.Action1 {
  private final PoiDetailPresenter presenter;
  private LocationAction(PoiDetailPresenter presenter) { this.presenter = presenter; }

  public static rx.functions.Action1 create(PoiDetailPresenter presenter) {
    return new LocationAction(presenter);
  }

  /**
   * Expects the BdLocation from reverse geocoding; any other type fails the cast.
   */
  @Override public void call(Object p0) { presenter.onLocationLoaded((BdLocation) p0); }
}
