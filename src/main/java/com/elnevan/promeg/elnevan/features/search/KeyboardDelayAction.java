/*
 * Adapts an RxJava Action1 callback to the presenter by casting each emitted value to Long and
 * handing it to onKeyboardDelay.
 */
package com.elnevan.promeg.elnevan.features.search;

import rx.functions.Action1;

final class KeyboardDelayAction implements Action1 {
  private final SearchPresenter presenter;

  private KeyboardDelayAction(SearchPresenter presenter) {
    this.presenter = presenter;
  }

  public static Action1 create(SearchPresenter presenter) {
    return new KeyboardDelayAction(presenter);
  }

  @Override
  public void call(Object p0) {
    presenter.onKeyboardDelay((Long) p0);
  }
}
