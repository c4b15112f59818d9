/*
 * A click listener that holds one adapter and one merchant and, on click, passes the merchant and
 * the clicked view to FullMerchantsAdapter.onMerchantClicked. With the constructor private, create
 * is how callers obtain one.
 */
package com.elnevan.promeg.elnevan.merchants;

import android.view.View;

import com.elnevan.promeg.elnevan.model.merchant.Merchant;

final class MerchantClickListener implements View.OnClickListener {

    private final FullMerchantsAdapter adapter;
    private final Merchant merchant;

    private MerchantClickListener(FullMerchantsAdapter adapter, Merchant merchant) {
        this.adapter = adapter;
        this.merchant = merchant;
    }

    public static View.OnClickListener create(FullMerchantsAdapter adapter, Merchant merchant) {
        return new MerchantClickListener(adapter, merchant);
    }

    @Override
    public void onClick(View v) {
        adapter.onMerchantClicked(merchant, v);
    }
}
