package com.elnevan.promeg.elnevan.features.cated_list;

import rx.functions.Action0;

/**
 * Load-more action for the category lists. It makes the same loadMoreMerchants call as
 * CityReloadAction.
 */
final class MerchantReloadAction implements Action0 {
  private final CatedListFragment fragment;

  private MerchantReloadAction(CatedListFragment fragment) {
    this.fragment = fragment;
  }

  public static Action0 create(CatedListFragment fragment) {
    return new MerchantReloadAction(fragment);
  }

  @Override
  public void call() {
    fragment.loadMoreMerchants();
  }
}
