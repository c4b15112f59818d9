/*
 * Click listener for the feedback title bar's left button; it forwards each click to
 * FeedbackFragment.onBackClicked, which finishes the hosting activity.
 */
package com.elnevan.promeg.elnevan.features.feedback;

import android.view.View;

final class FeedbackBackClickListener implements View.OnClickListener {
  private final FeedbackFragment fragment;

  private FeedbackBackClickListener(FeedbackFragment fragment) {
    this.fragment = fragment;
  }

  public static View.OnClickListener create(FeedbackFragment fragment) {
    return new FeedbackBackClickListener(fragment);
  }

  @Override public void onClick(View view) {
    fragment.onBackClicked(view);
  }
}
