/*
 * Fills the comments RecyclerView field of a MerchantCommentList from the given view and fails if
 * the layout has no mRvComments. unbind clears the field once, and a second call throws.
 */
package com.elnevan.promeg.elnevan.features.merchant_detail;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elnevan.promeg.elnevan.R;

public class MerchantCommentList_ViewBinding<T extends MerchantCommentList> implements Unbinder {
  protected T target;

  public MerchantCommentList_ViewBinding(T target, View source) {
    this.target = target;

    target.mRvComments = Utils.findRequiredViewAsType(source, R.id.mRvComments, "field 'mRvComments'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvComments = null;
  }
}
