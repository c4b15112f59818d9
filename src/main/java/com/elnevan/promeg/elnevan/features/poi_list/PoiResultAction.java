package com.elnevan.promeg.elnevan.features.poi_list;

/**
 * Success callback that passes each loaded result on to the presenter.
 */
final class PoiResultAction implements rx.functions.Action1 {
  private final PoiListPresenter presenter;

  private PoiResultAction(PoiListPresenter presenter) {
    this.presenter = presenter;
  }

  /**
   * Static factory method that should be used to obtain the action.
   */
  public static rx.functions.Action1 create(PoiListPresenter presenter) {
    return new PoiResultAction(presenter);
  }

  @Override
  public void call(Object o) {
    // The value must be the result type onPoisLoaded reads; anything else fails this cast.
    presenter.onPoisLoaded((android.support.v4.util.Pair) o);
  }
}
