/*
 * Takes each timer emission, cast to Long, and forwards it to
 * MerchantDetailPresenter.onAutoSlideTick, which advances the banner only while a view is
 * attached.
 */
package com.elnevan.promeg.elnevan.features.merchant_detail;

import rx.functions.Action1;

final class PresenterTimerCallback implements Action1 {
  private final MerchantDetailPresenter presenter;

  private PresenterTimerCallback(MerchantDetailPresenter presenter) {
    this.presenter = presenter;
  }

  public static Action1 create(MerchantDetailPresenter presenter) {
    return new PresenterTimerCallback(presenter);
  }

  @Override
  public void call(Object tick) {
    presenter.onAutoSlideTick((Long) tick);
  }
}
