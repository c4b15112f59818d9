package com.elnevan.promeg.elnevan.features.cated_list;

import com.elnevan.promeg.elnevan.model.merchant.Merchant;

import java.util.List;

import rx.functions.Action2;

/**
 * Forwards the category id and items to view.appendMerchants; loadMoreMerchants is the only place
 * that creates it.
 */
final class AppendMerchantsAction implements Action2<Integer, List<Merchant>> {
  private final CatedListView view;

  private AppendMerchantsAction(CatedListView view) {
    this.view = view;
  }

  public static AppendMerchantsAction create(CatedListView view) {
    return new AppendMerchantsAction(view);
  }

  @Override
  public void call(Integer categoryId, List<Merchant> merchants) {
    view.appendMerchants(categoryId, merchants);
  }
}
