/*
 * Receives each item the comments request emits and passes it, cast to Comments, to
 * MerchantDetailPresenter.showComments, which displays it only while a view is attached; an item
 * of another type throws ClassCastException in call.
 */
package com.elnevan.promeg.elnevan.features.merchant_detail;

import com.elnevan.promeg.elnevan.model.merchant.Comments;

import rx.functions.Action1;

final class PresenterCommentsCallback implements Action1 {
  private final MerchantDetailPresenter presenter;

  private PresenterCommentsCallback(MerchantDetailPresenter presenter) {
    this.presenter = presenter;
  }

  public static Action1 create(MerchantDetailPresenter presenter) {
    return new PresenterCommentsCallback(presenter);
  }

  @Override
  public void call(Object comments) {
    presenter.showComments((Comments) comments);
  }
}
