/*
 * Forwards touches to MerchantDetailPresenter.handleTouch, which stops the auto-slide timer on a
 * drag and restarts it on release; handleTouch always returns false, so the touch is never
 * consumed and the view still handles it itself.
 */
package com.elnevan.promeg.elnevan.features.merchant_detail;

import android.view.MotionEvent;
import android.view.View;

final class PresenterTouchListener implements View.OnTouchListener {
  private final MerchantDetailPresenter presenter;

  private PresenterTouchListener(MerchantDetailPresenter presenter) {
    this.presenter = presenter;
  }

  public static View.OnTouchListener create(MerchantDetailPresenter presenter) {
    return new PresenterTouchListener(presenter);
  }

  @Override
  public boolean onTouch(View view, MotionEvent event) {
    return presenter.handleTouch(view, event);
  }
}
