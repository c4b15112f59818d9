/*
 * Adapts a title-bar click into a call to CatedListFragment.onBackClicked, passing the clicked
 * view along.
 */
package com.elnevan.promeg.elnevan.features.cated_list;

import android.view.View;

final class BackClickListener implements View.OnClickListener {
  private final CatedListFragment fragment;

  private BackClickListener(CatedListFragment fragment) {
    this.fragment = fragment;
  }

  /**
   * The constructor is private, so create is the way to get a listener from outside this class.
   */
  public static View.OnClickListener create(CatedListFragment fragment) {
    return new BackClickListener(fragment);
  }

  @Override
  public void onClick(View view) {
    fragment.onBackClicked(view);
  }
}
