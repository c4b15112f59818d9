/*
 * Forwards a click to the static MerchantCommentList.CommentAdapter.onCommentClick, passing the
 * view holder captured when create ran together with the clicked view, so each listener instance
 * stays tied to one holder.
 */
package com.elnevan.promeg.elnevan.features.merchant_detail;

import android.view.View;

final class CommentHolderClickListener implements View.OnClickListener {
  private final MerchantCommentList.CommentViewHolder holder;

  private CommentHolderClickListener(MerchantCommentList.CommentViewHolder holder) {
    this.holder = holder;
  }

  public static View.OnClickListener create(MerchantCommentList.CommentViewHolder holder) {
    return new CommentHolderClickListener(holder);
  }

  @Override
  public void onClick(View view) {
    MerchantCommentList.CommentAdapter.onCommentClick(holder, view);
  }
}
