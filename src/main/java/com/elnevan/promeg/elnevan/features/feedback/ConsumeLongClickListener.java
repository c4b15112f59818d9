package com.elnevan.promeg.elnevan.features.feedback;

import android.view.View;

/**
 * Stateless, so getInstance() hands every caller the same shared instance.
 */
final class ConsumeLongClickListener implements View.OnLongClickListener {
  private static final ConsumeLongClickListener instance = new ConsumeLongClickListener();

  private ConsumeLongClickListener() {
  }

  public static View.OnLongClickListener getInstance() {
    return instance;
  }

  // Swallows every long click so the web content cannot be selected.
  @Override public boolean onLongClick(View view) {
    return true;
  }
}
