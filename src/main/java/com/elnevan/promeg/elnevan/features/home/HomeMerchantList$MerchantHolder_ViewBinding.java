/*
 * Finds a merchant row's photo, name, bio and distance views in the item view and stores them on
 * the holder; unbind clears them again.
 */
package com.elnevan.promeg.elnevan.features.home;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.elnevan.promeg.elnevan.R;

public class HomeMerchantList$MerchantHolder_ViewBinding<T extends HomeMerchantList.MerchantHolder>
    implements Unbinder {
  protected T target;

  public HomeMerchantList$MerchantHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, so a layout mismatch
    // shows up as soon as the row is built.
    target.mPhoto = Utils.findRequiredViewAsType(source, R.id.mPhoto, "field 'mPhoto'", SimpleDraweeView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.mTvName, "field 'mTvName'", TextView.class);
    target.mTvBio = Utils.findRequiredViewAsType(source, R.id.mTvBio, "field 'mTvBio'", TextView.class);
    target.mTvDistance = Utils.findRequiredViewAsType(source, R.id.mTvDistance, "field 'mTvDistance'", TextView.class);
  }

  @Override public void unbind() {
    T target = this.target;
    // A second unbind is rejected because target is cleared below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mPhoto = null;
    target.mTvName = null;
    target.mTvBio = null;
    target.mTvDistance = null;

    this.target = null;
  }
}
