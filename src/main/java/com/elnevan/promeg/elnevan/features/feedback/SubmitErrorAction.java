/*
 * Rx error callback that casts the emitted error to Throwable and passes it to
 * FeedbackPresenter.handleSubmitError. The presenter is its only state.
 */
package com.elnevan.promeg.elnevan.features.feedback;

final class SubmitErrorAction implements rx.functions.Action1 {
  private final FeedbackPresenter presenter;

  private SubmitErrorAction(FeedbackPresenter presenter) {
    this.presenter = presenter;
  }

  public static rx.functions.Action1 create(FeedbackPresenter presenter) {
    return new SubmitErrorAction(presenter);
  }

  @Override public void call(Object error) {
    presenter.handleSubmitError((Throwable) error);
  }
}
