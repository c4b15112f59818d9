package com.elnevan.promeg.elnevan.features.merchant_detail;

import android.view.View;

/**
 * Routes clicks to onFloatBackClick on the captured fragment. It is the floating toolbar's
 * counterpart of FragmentClickListener.
 */
final class FragmentSecondClickListener implements View.OnClickListener {
  private final MerchantDetailFragment fragment;

  private FragmentSecondClickListener(MerchantDetailFragment fragment) {
    this.fragment = fragment;
  }

  public static View.OnClickListener create(MerchantDetailFragment fragment) {
    return new FragmentSecondClickListener(fragment);
  }

  @Override
  public void onClick(View view) {
    fragment.onFloatBackClick(view);
  }
}
