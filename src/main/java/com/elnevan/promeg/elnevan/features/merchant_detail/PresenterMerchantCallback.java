/*
 * Receives each item the merchant request emits and passes it, cast to Merchant, to
 * MerchantDetailPresenter.showMerchant, which displays it only while a view is attached; an item
 * of another type throws ClassCastException in call.
 */
package com.elnevan.promeg.elnevan.features.merchant_detail;

import com.elnevan.promeg.elnevan.model.merchant.Merchant;

import rx.functions.Action1;

final class PresenterMerchantCallback implements Action1 {
  private final MerchantDetailPresenter presenter;

  private PresenterMerchantCallback(MerchantDetailPresenter presenter) {
    this.presenter = presenter;
  }

  public static Action1 create(MerchantDetailPresenter presenter) {
    return new PresenterMerchantCallback(presenter);
  }

  @Override
  public void call(Object merchant) {
    presenter.showMerchant((Merchant) merchant);
  }
}
