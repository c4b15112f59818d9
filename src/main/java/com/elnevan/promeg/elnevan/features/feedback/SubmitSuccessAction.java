package com.elnevan.promeg.elnevan.features.feedback;

final class SubmitSuccessAction implements rx.c.b_2 {
  private final FeedbackPresenter presenter;

  private SubmitSuccessAction(FeedbackPresenter presenter) {
    this.presenter = presenter;
  }

  public static rx.c.b_2 create(FeedbackPresenter presenter) {
    return new SubmitSuccessAction(presenter);
  }

  @Override public void call(Object success) {
    // The emitted value must be a Boolean; anything else throws ClassCastException.
    presenter.handleSubmitResult((Boolean) success);
  }
}
