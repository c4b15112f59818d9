/*
 * Serves as the onNext consumer of the merchant query built in queryMerchants, so observeOn there
 * makes it run on the Android main thread.
 */
package com.elnevan.promeg.elnevan.features.cated_list;

import android.support.v4.util.Pair;

import com.elnevan.promeg.elnevan.model.merchant.Merchant;

import java.util.List;

import rx.functions.Action1;
import rx.functions.Action2;

/**
 * Hands each paged result to presenter.deliverMerchants, together with the callback and the
 * category id captured at creation.
 */
final class PagedMerchantsConsumer implements Action1<Pair<List<Merchant>, Integer>> {
  private final CatedListPresenter presenter;
  /**
   * One of ShowMerchantsAction, ShowMerchantsPageAction or AppendMerchantsAction, depending on
   * which load method started the query.
   */
  private final Action2<Integer, List<Merchant>> callback;
  /**
   * The category id from when the query began is passed on, not the presenter's current field. The
   * view therefore gets the id the items were actually fetched for.
   */
  private final int categoryId;

  private PagedMerchantsConsumer(CatedListPresenter presenter, Action2<Integer, List<Merchant>> callback,
      int categoryId) {
    this.presenter = presenter;
    this.callback = callback;
    this.categoryId = categoryId;
  }

  public static PagedMerchantsConsumer create(CatedListPresenter presenter, Action2<Integer, List<Merchant>> callback, int categoryId) {
    return new PagedMerchantsConsumer(presenter, callback, categoryId);
  }

  @Override
  public void call(Pair<List<Merchant>, Integer> paged) {
    presenter.deliverMerchants(callback, categoryId, paged);
  }
}
