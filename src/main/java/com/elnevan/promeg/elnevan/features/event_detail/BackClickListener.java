/*
 * Listener set on the toolbar icon in EventDetailFragment.onViewCreated. Each click calls
 * fragment.onBackClick, which finishes the hosting activity.
 */
package com.elnevan.promeg.elnevan.features.event_detail;

import android.view.View;

final class BackClickListener implements View.OnClickListener {
  private final EventDetailFragment fragment;

  private BackClickListener(EventDetailFragment fragment) {
    this.fragment = fragment;
  }

  public static BackClickListener create(EventDetailFragment fragment) {
    return new BackClickListener(fragment);
  }

  @Override public void onClick(View view) {
    // The clicked view is passed through, but onBackClick does not use it.
    fragment.onBackClick(view);
  }
}
