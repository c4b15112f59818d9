/*
 * Click listener tied to one Merchant when it is created. Each click on the view forwards that
 * merchant and the clicked view to the adapter's onItemClick, so each merchant needs its own
 * listener from create.
 */
package com.elnevan.promeg.elnevan.features.event_detail;

import android.view.View;

import com.elnevan.promeg.elnevan.model.merchant.Merchant;

final class EventMerchantClickListener implements View.OnClickListener {
  private final EventMerchantsAdapter adapter;
  private final Merchant merchant;

  private EventMerchantClickListener(EventMerchantsAdapter adapter, Merchant merchant) {
    this.adapter = adapter;
    this.merchant = merchant;
  }

  public static View.OnClickListener create(EventMerchantsAdapter adapter, Merchant merchant) {
    return new EventMerchantClickListener(adapter, merchant);
  }

  @Override public void onClick(View view) {
    adapter.onItemClick(merchant, view);
  }
}
