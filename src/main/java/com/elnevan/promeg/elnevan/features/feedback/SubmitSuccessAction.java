/*
 * Rx success callback that casts each emitted value to Boolean and passes it to
 * FeedbackPresenter.handleSubmitResult, which shows success or failure.
 */
package com.elnevan.promeg.elnevan.features.feedback;

final class SubmitSuccessAction implements rx.functions.Action1 {
  private final FeedbackPresenter presenter;

  private SubmitSuccessAction(FeedbackPresenter presenter) {
    this.presenter = presenter;
  }

  public static rx.functions.Action1 create(FeedbackPresenter presenter) {
    return new SubmitSuccessAction(presenter);
  }

  @Override public void call(Object success) {
    presenter.handleSubmitResult((Boolean) success);
  }
}
