/*
 * Finds a merchant section's title, 'see all' and list views in the inflated layout and stores
 * them on the section; unbind clears them again.
 */
package com.elnevan.promeg.elnevan.features.home;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elnevan.promeg.elnevan.R;

public class HomeMerchantList_ViewBinding<T extends HomeMerchantList> implements Unbinder {
  protected T target;

  public HomeMerchantList_ViewBinding(T target, View source) {
    this.target = target;

    target.mListTitle = Utils.findRequiredViewAsType(source, R.id.mListTitle, "field 'mListTitle'", TextView.class);
    target.mTvSeeAll = Utils.findRequiredViewAsType(source, R.id.mTvSeeAll, "field 'mTvSeeAll'", TextView.class);
    // Throws at construction if the layout lacks any of these ids or holds another view type
    // there.
    target.mRvMerchant = Utils.findRequiredViewAsType(source, R.id.mRv, "field 'mRvMerchant'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Unbinding twice throws, since the target reference is cleared at the end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mListTitle = null;
    target.mTvSeeAll = null;
    target.mRvMerchant = null;

    this.target = null;
  }
}
