package com.elnevan.promeg.elnevan.features.merchant_detail;

import android.view.View;

/**
 * Routes clicks to onBackClick on the captured fragment, passing the clicked view.
 */
final class FragmentClickListener implements View.OnClickListener {
  private final MerchantDetailFragment fragment;

  private FragmentClickListener(MerchantDetailFragment fragment) {
    this.fragment = fragment;
  }

  public static View.OnClickListener create(MerchantDetailFragment fragment) {
    return new FragmentClickListener(fragment);
  }

  @Override
  public void onClick(View view) {
    fragment.onBackClick(view);
  }
}
