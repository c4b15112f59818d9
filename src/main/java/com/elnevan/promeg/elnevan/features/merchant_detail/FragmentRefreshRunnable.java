package com.elnevan.promeg.elnevan.features.merchant_detail;

/**
 * Running it only calls requestFloatToolbarLayout on the fragment captured at creation.
 */
final class FragmentRefreshRunnable implements Runnable {
  private final MerchantDetailFragment fragment;

  private FragmentRefreshRunnable(MerchantDetailFragment fragment) {
    this.fragment = fragment;
  }

  public static Runnable create(MerchantDetailFragment fragment) {
    return new FragmentRefreshRunnable(fragment);
  }

  @Override
  public void run() {
    fragment.requestFloatToolbarLayout();
  }
}
