/*
 * Fills a MerchantHolder's photo and name fields with views found by id in its item view, and
 * clears them again on unbind.
 */
package com.elnevan.promeg.elnevan.poi;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.elnevan.promeg.elnevan.R;

public class PoiAdapter$MerchantHolder_ViewBinding<T extends PoiAdapter.MerchantHolder> implements Unbinder {
  protected T target;

  public PoiAdapter$MerchantHolder_ViewBinding(T target, View source) {
    this.target = target;

    // A missing view, or one of another type, makes this lookup throw with the field named in the
    // message.
    target.mPhoto = Utils.findRequiredViewAsType(source, R.id.mPhoto, "field 'mPhoto'", SimpleDraweeView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.mTvName, "field 'mTvName'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Unbinding twice throws, because the first call drops the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mPhoto = null;
    target.mTvName = null;

    this.target = null;
  }
}
