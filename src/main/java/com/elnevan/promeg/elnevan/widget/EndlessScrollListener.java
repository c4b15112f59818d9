package com.elnevan.promeg.elnevan.widget;

import android.support.v7.widget.RecyclerView;

import com.e.b_2;

import rx.functions.Action0;

/**
 * loading and exhausted are the only state this listener keeps.
 */
public class EndlessScrollListener implements b_2 {

  private final Action0 loadMoreAction;
  private boolean loading;
  private boolean exhausted;

  public EndlessScrollListener(RecyclerView recyclerView, Action0 onLoadMore) {
    loadMoreAction = onLoadMore;
    com.e.a_2.a(recyclerView, this).a();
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
  @Override public void a() {
    loadMoreAction.call();
    loading = true;
  }

  @Override public boolean b() {
    return loading;
  }

  @Override public boolean c() {
    return exhausted;
  }
}
