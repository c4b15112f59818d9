/*
 * Shows a merchant's comments in a RecyclerView inside the detail layout. The constructor reveals
 * the comments section, sets up the list and attaches a CommentAdapter over the given comments.
 * The adapter fills each row's time and text; after layout, long text is limited to two lines with
 * More and Less toggles. The static helpers switch a holder between the collapsed and expanded
 * states, and formatTime turns a creation time into display text.
 */
package com.elnevan.promeg.elnevan.features.merchant_detail;

import android.content.res.Resources;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.elnevan.promeg.elnevan.R;
import com.elnevan.promeg.elnevan.merchants.DividerItemDecoration;
import com.elnevan.promeg.elnevan.model.merchant.Comment;

import java.util.List;

import org.threeten.bp.ZonedDateTime;

/**
 * List of comments
 */
class MerchantCommentList {
  @BindView(R.id.mRvComments) RecyclerView mRvComments;

  MerchantCommentList(View view, List<Comment> comments) {
    ButterKnife.bind(this, view);

    // The comments section becomes visible only when this list is built, and the fragment builds
    // it only for a non-empty list.
    ButterKnife.findById(view, R.id.mLlComments).setVisibility(View.VISIBLE);

    LinearLayoutManager layoutManager = new LinearLayoutManager(view.getContext());
    // Auto-measure lets the list size itself to its rows. With nested scrolling off, the outer
    // scroll view does all the scrolling.
    layoutManager.setAutoMeasureEnabled(true);
    mRvComments.setLayoutManager(layoutManager);

    CommentAdapter commentAdapter = new CommentAdapter(comments);
    mRvComments.setAdapter(commentAdapter);
    mRvComments.setNestedScrollingEnabled(false);

    mRvComments.addItemDecoration(
        new DividerItemDecoration(view.getResources(), R.color.divider_color, R.dimen.divider_size,
            1));
  }

  static class CommentViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.mTvTime) TextView mTvTime;
    @BindView(R.id.mTvContent) TextView mTvContent;
    @BindView(R.id.mTvMore) TextView mTvMore;
    @BindView(R.id.mTvLess) TextView mTvLess;

    CommentViewHolder(View view) {
      super(view);
      ButterKnife.bind(this, view);
    }
  }

  static final class CommentAdapter extends RecyclerView.Adapter<CommentViewHolder> {
    /**
     * Used as given: rows are read from it by position, and its size is the item count.
     */
    private final List<Comment> comments;

    private CommentAdapter(List<Comment> comments) {
      this.comments = comments;
    }

    @Override public CommentViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      return new CommentViewHolder(
          LayoutInflater.from(parent.getContext()).inflate(R.layout.ui_merchant_comment_list_item, parent, false));
    }

    /**
     * The line count is only known after layout, hence the post().
     */
    @Override public void onBindViewHolder(CommentViewHolder holder, int position) {
      Comment comment = comments.get(position);
      // getCreatedAt must be non-null, since formatTime calls methods on it.
      holder.mTvTime.setText(formatTime(holder.mTvTime.getResources(), comment.getCreatedAt()));
      holder.mTvContent.setText(comment.getContent());

      // collapse long comments to two lines once the text has been laid out
      holder.mTvContent.post(CommentHolderRunnable.create(holder));
    }

    /**
     * Runs once the comment text is laid out. Listeners are set or cleared every time, so a
     * reused holder never keeps the toggles of an earlier, longer comment.
     */
    static void onCommentPosted(CommentViewHolder holder) {
      // For example, a comment that wraps to five lines is cut to two, with More shown and Less
      // hidden; a two-line comment shows neither toggle.
      if (holder.mTvContent.getLineCount() > 2) {
        holder.mTvContent.setMaxLines(2);
        holder.mTvMore.setVisibility(View.VISIBLE);
        holder.mTvLess.setVisibility(View.GONE);
        holder.mTvMore.setOnClickListener(CommentHolderClickListener.create(holder));
        holder.mTvLess.setOnClickListener(CommentHolderSecondClickListener.create(holder));
      } else {
        holder.mTvMore.setVisibility(View.GONE);
        holder.mTvLess.setVisibility(View.GONE);
        holder.mTvMore.setOnClickListener(null);
        holder.mTvLess.setOnClickListener(null);
      }
    }

    /**
     * More: shows the whole comment.
     */
    static void onCommentClick(CommentViewHolder holder, View view) {
      // Integer.MAX_VALUE as the limit means no limit. The Less handler below returns to exactly
      // the collapsed state that onCommentPosted sets.
      holder.mTvContent.setMaxLines(Integer.MAX_VALUE);
      holder.mTvMore.setVisibility(View.GONE);
      holder.mTvLess.setVisibility(View.VISIBLE);
    }

    /**
     * Less: back to two lines.
     */
    static void onCommentActionClick(CommentViewHolder holder, View view) {
      holder.mTvContent.setMaxLines(2);
      holder.mTvMore.setVisibility(View.VISIBLE);
      holder.mTvLess.setVisibility(View.GONE);
    }

    @Override public int getItemCount() {
      return comments.size();
    }
  }

  /**
   * The date and the time are taken in the time's own zone, not converted to the device's zone.
   */
  private static String formatTime(Resources resources, ZonedDateTime commentTime) {
    return String.format(resources.getString(R.string.comment_time_formatter), commentTime.toLocalDate(),
        commentTime.toLocalTime());
  }
}
