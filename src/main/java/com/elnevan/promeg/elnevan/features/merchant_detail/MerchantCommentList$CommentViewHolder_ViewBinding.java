/*
 * Attaches the time, content, More and Less text views of a comment row to its CommentViewHolder,
 * and unbind clears them again. There are no click bindings here; the comment adapter sets the
 * More and Less listeners at bind time.
 */
package com.elnevan.promeg.elnevan.features.merchant_detail;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elnevan.promeg.elnevan.R;

public class MerchantCommentList$CommentViewHolder_ViewBinding<T extends MerchantCommentList.CommentViewHolder> implements Unbinder {
  protected T target;

  public MerchantCommentList$CommentViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.mTvTime, "field 'mTvTime'", TextView.class);
    target.mTvContent = Utils.findRequiredViewAsType(source, R.id.mTvContent, "field 'mTvContent'", TextView.class);
    target.mTvMore = Utils.findRequiredViewAsType(source, R.id.mTvMore, "field 'mTvMore'", TextView.class);
    target.mTvLess = Utils.findRequiredViewAsType(source, R.id.mTvLess, "field 'mTvLess'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds the target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTime = null;
    target.mTvContent = null;
    target.mTvMore = null;
    target.mTvLess = null;
  }
}
