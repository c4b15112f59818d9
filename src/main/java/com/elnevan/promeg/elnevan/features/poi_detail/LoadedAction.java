/*
 * Delivers the pair grouped by GroupFunc to presenter.onDataLoaded once the loadPoiDetail chain
 * emits on the main thread. The first element holds the sorted categories and the second the
 * merchants keyed by category id.
 */
package com.elnevan.promeg.elnevan.features.poi_detail;

import com.elnevan.promeg.elnevan.model.category.Category;
import com.elnevan.promeg.elnevan.model.merchant.Merchant;

import java.util.List;
import java.util.Map;

final class LoadedAction implements rx.functions.Action1 {
  private final PoiDetailPresenter presenter;
  private LoadedAction(PoiDetailPresenter presenter) { this.presenter = presenter; }

  public static rx.functions.Action1 create(PoiDetailPresenter presenter) {
    return new LoadedAction(presenter);
  }

  @Override public void call(Object p0) {
    presenter.onDataLoaded((android.support.v4.util.Pair<List<Category>, Map<Integer, List<Merchant>>>) p0);
  }
}
