/*
 * Forwards each value an RxJava stream emits to the presenter's onQueryTextChanged, cast to
 * CharSequence; a value of any other type fails the cast.
 */
package com.elnevan.promeg.elnevan.features.search;

import rx.functions.Action1;

final class QueryChangedAction implements Action1 {
  private final SearchPresenter presenter;

  private QueryChangedAction(SearchPresenter presenter) {
    this.presenter = presenter;
  }

  public static Action1 create(SearchPresenter presenter) {
    return new QueryChangedAction(presenter);
  }

  @Override
  public void call(Object p0) {
    presenter.onQueryTextChanged((CharSequence) p0);
  }
}
