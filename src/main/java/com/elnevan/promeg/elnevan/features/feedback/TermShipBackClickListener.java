/*
 * Click listener for the terms page title bar's left button; each click goes to
 * TermShipFragment.onBackClicked, which finishes the hosting activity.
 */
package com.elnevan.promeg.elnevan.features.feedback;

import android.view.View;

final class TermShipBackClickListener implements View.OnClickListener {
  private final TermShipFragment fragment;

  private TermShipBackClickListener(TermShipFragment fragment) {
    this.fragment = fragment;
  }

  public static View.OnClickListener create(TermShipFragment fragment) {
    return new TermShipBackClickListener(fragment);
  }

  @Override public void onClick(View view) {
    fragment.onBackClicked(view);
  }
}
