package com.elnevan.promeg.elnevan.features.poi_detail;

import com.elnevan.promeg.elnevan.model.category.Category;
import com.elnevan.promeg.elnevan.model.merchant.Merchant;

import java.util.List;
import java.util.Map;

final class LoadedAction implements rx.c.b_2 {
  private final PoiDetailPresenter presenter;
  private LoadedAction(PoiDetailPresenter presenter) { this.presenter = presenter; }

  public static rx.c.b_2 create(PoiDetailPresenter presenter) {
    return new LoadedAction(presenter);
  }

  /**
   * Unchecked cast: the pair must hold the categories first and the merchant map second, as
   * groupMerchants builds it.
   */
  @Override public void call(Object p0) {
    presenter.onDataLoaded((android.support.v4.f.h_2<List<Category>, Map<Integer, List<Merchant>>>) p0);
  }
}
