/*
 * Binds a MerchantHolder's photo, name, bio and description views from one list-row view, and
 * unbind clears them again. MerchantHolder's constructor reaches it through ButterKnife.bind.
 */
package com.elnevan.promeg.elnevan.features.event_detail;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.elnevan.promeg.elnevan.R;

public class EventMerchantsAdapter$MerchantHolder_ViewBinding<T extends EventMerchantsAdapter.MerchantHolder> implements Unbinder {
  protected T target;

  public EventMerchantsAdapter$MerchantHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from the row layout or the view has a different type.
    target.mPhoto = Utils.findRequiredViewAsType(source, R.id.mPhoto, "field 'mPhoto'", SimpleDraweeView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.mTvName, "field 'mTvName'", TextView.class);
    target.mTvBio = Utils.findRequiredViewAsType(source, R.id.mTvBio, "field 'mTvBio'", TextView.class);
    target.mTvDescription = Utils.findRequiredViewAsType(source, R.id.mTvDescription, "field 'mTvDescription'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Rejects a second unbind, since the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mPhoto = null;
    target.mTvName = null;
    target.mTvBio = null;
    target.mTvDescription = null;

    this.target = null;
  }
}
