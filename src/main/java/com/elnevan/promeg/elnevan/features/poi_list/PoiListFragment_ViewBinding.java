/*
 * Binds and clears the fragment's two view fields; the fragment reference is held only from
 * construction until unbind.
 */
package com.elnevan.promeg.elnevan.features.poi_list;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;

import com.github.piasy.handywidgets.centertitlesidebuttonbar.CenterTitleSideButtonBar;
import com.elnevan.promeg.elnevan.R;

/**
 * Looks up the title bar and list views in the given root and clears them again in unbind().
 */
public class PoiListFragment_ViewBinding<T extends PoiListFragment> implements Unbinder {
  protected T target;

  public PoiListFragment_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing or the view has another type, and the
    // quoted field name appears in that message.
    target.mTitleBar = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.mTitleBar, "field 'mTitleBar'", CenterTitleSideButtonBar.class);
    target.mRvPoi = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.mRvPoi, "field 'mRvPoi'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind() throws because target is cleared at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTitleBar = null;
    target.mRvPoi = null;

    this.target = null;
  }
}
