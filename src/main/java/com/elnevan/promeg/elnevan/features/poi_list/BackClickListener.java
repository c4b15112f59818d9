package com.elnevan.promeg.elnevan.features.poi_list;

import android.view.View;

/**
 * Title-bar click handler that forwards to the fragment's onBackClicked().
 */
final class BackClickListener implements View.OnClickListener {
  private final PoiListFragment fragment;

  private BackClickListener(PoiListFragment fragment) {
    this.fragment = fragment;
  }

  /**
   * Static factory method that should be used to obtain the listener.
   */
  public static View.OnClickListener create(PoiListFragment fragment) {
    // Each listener holds its fragment for as long as the view keeps it.
    return new BackClickListener(fragment);
  }

  @Override
  public void onClick(View view) {
    fragment.onBackClicked(view);
  }
}
