/*
 * Shared, stateless dialog button listener that dismisses whichever dialog was clicked. The single
 * instance from getInstance can serve any number of dialogs.
 */
package com.elnevan.promeg.elnevan.features.feedback;

import android.content.DialogInterface;

final class DismissDialogClickListener implements DialogInterface.OnClickListener {
  private static final DismissDialogClickListener instance = new DismissDialogClickListener();

  private DismissDialogClickListener() {
  }

  public static DialogInterface.OnClickListener getInstance() {
    return instance;
  }

  @Override public void onClick(DialogInterface dialog, int which) {
    dialog.dismiss();
  }
}
