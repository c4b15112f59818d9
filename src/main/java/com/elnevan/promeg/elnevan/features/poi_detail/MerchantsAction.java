/*
 * Carries the category id alongside the merchant list, so presenter.onMerchantsLoaded can tell the
 * view which category the list belongs to.
 */
package com.elnevan.promeg.elnevan.features.poi_detail;

import com.elnevan.promeg.elnevan.model.merchant.Merchant;

import java.util.List;

final class MerchantsAction implements rx.functions.Action1 {
  private final PoiDetailPresenter presenter;
  /**
   * Fixed when loadMerchants subscribes, so every list this action receives is reported under this
   * id.
   */
  private final int categoryId;
  private MerchantsAction(PoiDetailPresenter presenter, int categoryId) {
    this.presenter = presenter;
    this.categoryId = categoryId;
  }

  public static rx.functions.Action1 create(PoiDetailPresenter presenter, int categoryId) {
    return new MerchantsAction(presenter, categoryId);
  }

  @Override public void call(Object p0) {
    presenter.onMerchantsLoaded(categoryId, (List<Merchant>) p0);
  }
}
