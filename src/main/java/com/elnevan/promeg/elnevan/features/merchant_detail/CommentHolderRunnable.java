/*
 * When run, hands the captured comment view holder to the static
 * MerchantCommentList.CommentAdapter.onCommentPosted; it takes no other input, so every run
 * repeats the same call for that holder.
 */
package com.elnevan.promeg.elnevan.features.merchant_detail;

final class CommentHolderRunnable implements Runnable {
  private final MerchantCommentList.CommentViewHolder holder;

  private CommentHolderRunnable(MerchantCommentList.CommentViewHolder holder) {
    this.holder = holder;
  }

  public static Runnable create(MerchantCommentList.CommentViewHolder holder) {
    return new CommentHolderRunnable(holder);
  }

  @Override
  public void run() {
    MerchantCommentList.CommentAdapter.onCommentPosted(holder);
  }
}
