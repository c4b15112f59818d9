/*
 * Button listener for the feedback success dialog: it passes the dialog and the button value
 * straight to FeedbackFragment.onSuccessDialogConfirmed, which dismisses the dialog and finishes
 * the activity.
 */
package com.elnevan.promeg.elnevan.features.feedback;

import android.content.DialogInterface;

final class FeedbackDialogClickListener implements DialogInterface.OnClickListener {
  private final FeedbackFragment fragment;

  private FeedbackDialogClickListener(FeedbackFragment fragment) {
    this.fragment = fragment;
  }

  public static DialogInterface.OnClickListener create(FeedbackFragment fragment) {
    return new FeedbackDialogClickListener(fragment);
  }

  @Override public void onClick(DialogInterface dialog, int which) {
    fragment.onSuccessDialogConfirmed(dialog, which);
  }
}
