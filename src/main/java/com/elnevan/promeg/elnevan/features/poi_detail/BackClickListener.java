/*
 * Forwards taps on the title bar's back button to PoiDetailFragment.onBackClicked, which finishes
 * the hosting activity; create is the only way to build one.
 */
package com.elnevan.promeg.elnevan.features.poi_detail;

import android.view.View;

final class BackClickListener implements View.OnClickListener {

  private final PoiDetailFragment fragment;

  private BackClickListener(PoiDetailFragment fragment) {
    this.fragment = fragment;
  }

  public static View.OnClickListener create(PoiDetailFragment fragment) {
    return new BackClickListener(fragment);
  }

  @Override public void onClick(View p0) {
    fragment.onBackClicked(p0);
  }
}
