/*
 * Fills CatedListFragment's three @BindView fields from the inflated view and clears them again on
 * unbind.
 */
package com.elnevan.promeg.elnevan.features.cated_list;

import android.view.View;

import butterknife.Unbinder;

import com.github.piasy.handywidgets.centertitlesidebuttonbar.CenterTitleSideButtonBar;
import com.elnevan.promeg.elnevan.R;

public class CatedListFragment_ViewBinding<T extends CatedListFragment> implements Unbinder {
  protected T target;

  public CatedListFragment_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from source, so the layout must contain all three
    // views.
    target.mMainContent = butterknife.internal.Utils.findRequiredView(source, R.id.mMainContent, "field 'mMainContent'");
    target.mTitleBar = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.mTitleBar, "field 'mTitleBar'", CenterTitleSideButtonBar.class);
    target.mSpinnerHeader = butterknife.internal.Utils.findRequiredView(source, R.id.mSpinnerHeader, "field 'mSpinnerHeader'");
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    //noinspection ConstantConditions
    target.mMainContent = null;
    target.mTitleBar = null;
    target.mSpinnerHeader = null;

    this.target = null;
  }
}
