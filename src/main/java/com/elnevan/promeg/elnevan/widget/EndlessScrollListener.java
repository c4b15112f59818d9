package com.elnevan.promeg.elnevan.widget;

import android.support.v7.widget.RecyclerView;

import com.paginate.Paginate;

import rx.functions.Action0;

/**
 * loading and exhausted are the only state this listener keeps.
 */
public class EndlessScrollListener implements Paginate.Callbacks {

  private final Action0 loadMoreAction;
  private boolean loading;
  private boolean exhausted;

  public EndlessScrollListener(RecyclerView recyclerView, Action0 onLoadMore) {
    loadMoreAction = onLoadMore;
    Paginate.with(recyclerView, this).build();
  }

  public void resetLoading() {
    loading = false;
  }

  /**
   * exhausted is never cleared, so this instance never loads more again; a new listener is needed.
   */
  public void markExhausted() {
    loading = false;
    exhausted = true;
  }

  /**
   * loading is set after the action runs, so a resetLoading made synchronously inside the action
   * gets overwritten.
   */
  @Override public void onLoadMore() {
    loadMoreAction.call();
    loading = true;
  }

  @Override public boolean isLoading() {
    return loading;
  }

  @Override public boolean hasLoadedAllItems() {
    return exhausted;
  }
}
