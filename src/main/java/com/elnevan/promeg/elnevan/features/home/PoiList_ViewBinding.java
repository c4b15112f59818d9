/*
 * Finds the POI section's title, grid and 'see all' views in its inflated layout and assigns them
 * to the section; unbind nulls them again.
 */
package com.elnevan.promeg.elnevan.features.home;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elnevan.promeg.elnevan.R;

public class PoiList_ViewBinding<T extends PoiList> implements Unbinder {
  protected T target;

  public PoiList_ViewBinding(T target, View source) {
    this.target = target;

    target.mListTitle = Utils.findRequiredViewAsType(source, R.id.mListTitle, "field 'mListTitle'", TextView.class);
    // Any missing id or wrong view type throws here, when the section is built.
    target.mRvPoi = Utils.findRequiredViewAsType(source, R.id.mRv, "field 'mRvPoi'", RecyclerView.class);
    target.mTvSeeAll = Utils.findRequiredViewAsType(source, R.id.mTvSeeAll, "field 'mTvSeeAll'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mListTitle = null;
    target.mRvPoi = null;
    target.mTvSeeAll = null;

    this.target = null;
  }
}
