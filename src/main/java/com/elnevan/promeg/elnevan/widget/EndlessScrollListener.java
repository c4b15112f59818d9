package com.elnevan.promeg.elnevan.widget;

import android.support.v7.widget.RecyclerView;

import com.paginate.Paginate;

import rx.functions.Action0;

/**
 * loading and exhausted are the only state this listener keeps.
 */
public class EndlessScrollListener implements Paginate.Callbacks {

  private final Action0 loadMoreAction;
  // Starts as loading: every owner requests the first page itself, so the list must not ask for
  // it a second time when it is first checked.
  private boolean loading = true;
  private boolean exhausted;

  public EndlessScrollListener(RecyclerView recyclerView, Action0 onLoadMore) {
    loadMoreAction = onLoadMore;
    Paginate.with(recyclerView, this).build();
  }

  /**
   * A page arrived: more may load again, also after the list was exhausted and starts over.
   */
  public void resetLoading() {
    loading = false;
    exhausted = false;
  }

  /**
   * No more loads until resetLoading.
   */
  public void markExhausted() {
    loading = false;
    exhausted = true;
  }

  /**
   * loading is set before the action runs, so a resetLoading made synchronously inside the action
   * stands.
   */
  @Override public void onLoadMore() {
    loading = true;
    loadMoreAction.call();
  }

  @Override public boolean isLoading() {
    return loading;
  }

  @Override public boolean hasLoadedAllItems() {
    return exhausted;
  }
}
