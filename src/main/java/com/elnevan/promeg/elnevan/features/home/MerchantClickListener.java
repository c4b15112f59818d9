/*
 * Ties one merchant to a row click, so a tapped row forwards that merchant and the view to the
 * adapter's onItemClick.
 */
package com.elnevan.promeg.elnevan.features.home;

import android.view.View;

import com.elnevan.promeg.elnevan.model.merchant.Merchant;

final class MerchantClickListener implements View.OnClickListener {

  private final HomeMerchantList.MerchantAdapter adapter;
  private final Merchant merchant;

  private MerchantClickListener(HomeMerchantList.MerchantAdapter adapter, Merchant merchant) {
    this.adapter = adapter;
    this.merchant = merchant;
  }

  /**
   * Called on every bind, so each listener holds the merchant of the row's latest binding.
   */
  public static View.OnClickListener create(HomeMerchantList.MerchantAdapter adapter, Merchant merchant) {
    return new MerchantClickListener(adapter, merchant);
  }

  @Override
  public void onClick(View v) {
    adapter.onItemClick(merchant, v);
  }
}
