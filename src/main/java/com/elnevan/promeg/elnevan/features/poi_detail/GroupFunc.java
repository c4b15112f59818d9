/*
 * Adapts the presenter's private merchant grouping into the two-argument function that
 * Observable.zip in combineData needs, pairing the category list with the nearby-merchant list.
 */
package com.elnevan.promeg.elnevan.features.poi_detail;

import com.elnevan.promeg.elnevan.model.category.Category;
import com.elnevan.promeg.elnevan.model.merchant.Merchant;

import java.util.List;

final class GroupFunc implements rx.functions.Func2 {
  private final PoiDetailPresenter presenter;
  private GroupFunc(PoiDetailPresenter presenter) { this.presenter = presenter; }

  public static rx.functions.Func2 create(PoiDetailPresenter presenter) {
    return new GroupFunc(presenter);
  }

  /**
   * Arguments arrive in zip's source order, categories first and merchants second.
   */
  @Override public Object call(Object p0, Object p1) { return PoiDetailPresenter.groupMerchantsOf(presenter, (List<Category>) p0, (List<Merchant>) p1); }
}
