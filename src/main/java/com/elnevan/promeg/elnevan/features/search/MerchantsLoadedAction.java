/*
 * Bridges an RxJava subscription to the presenter by casting each emitted value to a merchant list
 * and passing it to onMerchantsLoaded.
 */
package com.elnevan.promeg.elnevan.features.search;

import com.elnevan.promeg.elnevan.model.merchant.Merchant;

import java.util.List;

import rx.functions.Action1;

final class MerchantsLoadedAction implements Action1 {
  private final SearchPresenter presenter;

  private MerchantsLoadedAction(SearchPresenter presenter) {
    this.presenter = presenter;
  }

  public static Action1 create(SearchPresenter presenter) {
    return new MerchantsLoadedAction(presenter);
  }

  @Override
  public void call(Object p0) {
    // The generic list cast is unchecked, and a value that is not a List fails the cast here with
    // ClassCastException.
    presenter.onMerchantsLoaded((List<Merchant>) p0);
  }
}
