/*
 * Callback chosen by loadMerchantsOrderedBy after a sort change. Like ShowMerchantsAction, it
 * hands the category id and the page-1 items to view.showMerchants, so the view receives the same
 * call either way.
 */
package com.elnevan.promeg.elnevan.features.cated_list;

import com.elnevan.promeg.elnevan.model.merchant.Merchant;

import java.util.List;

import rx.functions.Action2;

final class ShowMerchantsPageAction implements Action2<Integer, List<Merchant>> {
  private final CatedListView view;

  private ShowMerchantsPageAction(CatedListView view) {
    this.view = view;
  }

  public static ShowMerchantsPageAction create(CatedListView view) {
    return new ShowMerchantsPageAction(view);
  }

  /**
   * The boxed categoryId is unboxed here for showMerchants' int parameter.
   */
  @Override public void call(Integer categoryId, List<Merchant> merchants) {
    view.showMerchants(categoryId, merchants);
  }
}
