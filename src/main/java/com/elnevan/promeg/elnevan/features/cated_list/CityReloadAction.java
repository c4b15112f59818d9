package com.elnevan.promeg.elnevan.features.cated_list;

import rx.functions.Action0;

/**
 * Load-more action for the topic list. It calls loadMoreMerchants, which asks the presenter for
 * more merchants.
 */
final class CityReloadAction implements Action0 {
  private final CatedListFragment fragment;

  private CityReloadAction(CatedListFragment fragment) {
    this.fragment = fragment;
  }

  public static Action0 create(CatedListFragment fragment) {
    return new CityReloadAction(fragment);
  }

  @Override
  public void call() {
    fragment.loadMoreMerchants();
  }
}
