package com.elnevan.promeg.elnevan.features.poi_list;

/**
 * Action given to EndlessScrollListener; each call asks the fragment to load the next page.
 */
final class ReloadAction implements rx.functions.Action0 {
  private final PoiListFragment fragment;

  private ReloadAction(PoiListFragment fragment) {
    this.fragment = fragment;
  }

  /**
   * Static factory method that should be used to obtain the action.
   */
  public static rx.functions.Action0 create(PoiListFragment fragment) {
    return new ReloadAction(fragment);
  }

  @Override
  public void call() {
    fragment.loadNextPage();
  }
}
