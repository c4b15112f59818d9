package com.elnevan.promeg.elnevan.features.cated_list;

import com.elnevan.promeg.elnevan.model.category.Category;

import java.util.List;

import rx.functions.Action1;

/**
 * Forwards a loaded category list to presenter.showCategories, which reaches the view only when
 * isViewAttached() is true.
 */
final class MerchantsLoadedAction implements Action1<List<Category>> {
  private final CatedListPresenter presenter;

  private MerchantsLoadedAction(CatedListPresenter presenter) {
    this.presenter = presenter;
  }

  public static MerchantsLoadedAction create(CatedListPresenter presenter) {
    return new MerchantsLoadedAction(presenter);
  }

  @Override
  public void call(List<Category> categories) {
    presenter.showCategories(categories);
  }
}
