/*
 * Turns the first location fix into a POI page request by calling the presenter's fetchPois.
 */
package com.elnevan.promeg.elnevan.features.poi_list;

import com.baidu.location.BDLocation;

final class PoiLocationMapper implements rx.functions.Func1 {
  private final PoiListPresenter presenter;
  /**
   * Holds the value given to create, which loadPage supplies as the city id, and forwards it as
   * fetchPois's first argument.
   */
  private final int page;

  private PoiLocationMapper(PoiListPresenter presenter, int page) {
    this.presenter = presenter;
    this.page = page;
  }

  /**
   * Static factory method that should be used to obtain the mapper.
   */
  public static rx.functions.Func1 create(PoiListPresenter presenter, int page) {
    return new PoiLocationMapper(presenter, page);
  }

  @Override
  public Object call(Object o) {
    return presenter.fetchPois(page, (BDLocation) o);
  }
}
