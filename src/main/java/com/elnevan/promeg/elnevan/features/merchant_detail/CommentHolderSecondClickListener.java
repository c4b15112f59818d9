/*
 * Forwards a click to MerchantCommentList.CommentAdapter.onCommentActionClick with the holder
 * captured at creation and the clicked view; it differs from CommentHolderClickListener only in
 * which adapter method it calls.
 */
package com.elnevan.promeg.elnevan.features.merchant_detail;

import android.view.View;

final class CommentHolderSecondClickListener implements View.OnClickListener {
  private final MerchantCommentList.CommentViewHolder holder;

  private CommentHolderSecondClickListener(MerchantCommentList.CommentViewHolder holder) {
    this.holder = holder;
  }

  public static View.OnClickListener create(MerchantCommentList.CommentViewHolder holder) {
    return new CommentHolderSecondClickListener(holder);
  }

  @Override
  public void onClick(View view) {
    MerchantCommentList.CommentAdapter.onCommentActionClick(holder, view);
  }
}
