/*
 * Callback chosen by loadSortedMerchants after it resets paging to page 1. It forwards the
 * category id and that page's items to view.showMerchants.
 */
package com.elnevan.promeg.elnevan.features.cated_list;

import com.elnevan.promeg.elnevan.model.merchant.Merchant;

import java.util.List;

import rx.functions.Action2;

final class ShowMerchantsAction implements Action2<Integer, List<Merchant>> {
  private final CatedListView view;

  private ShowMerchantsAction(CatedListView view) {
    this.view = view;
  }

  public static ShowMerchantsAction create(CatedListView view) {
    return new ShowMerchantsAction(view);
  }

  @Override
  public void call(Integer categoryId, List<Merchant> merchants) {
    // The Integer is unboxed for showMerchants' int parameter. deliverMerchants passes an int, so
    // on that path the value is never null.
    view.showMerchants(categoryId, merchants);
  }
}
