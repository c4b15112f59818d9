/*
 * Sets item offsets for a RecyclerView grid so columns are spaced evenly, with no space above the
 * first row and none on the outer left and right edges.
 */
package com.elnevan.promeg.elnevan.decoration;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Adds spacing between RecyclerView grid items
 */
public class GridSpacingDecoration extends RecyclerView.ItemDecoration {

    private int spacing;
    private int spanCount;

    public GridSpacingDecoration(int spacing, int spanCount) {
        this.spacing = spacing;
        this.spanCount = spanCount;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {

        // w is the column width once spanCount - 1 gaps are taken out, and padding is what each
        // item gives up; with width 300, spacing 10 and 3 spans, w is 93 and padding 7.
        final int w = (int) ((parent.getWidth() - (float) spacing * (spanCount - 1)) / spanCount);
        final int padding = parent.getWidth() / spanCount - w;
        int position = ((RecyclerView.LayoutParams) view.getLayoutParams()).getViewAdapterPosition();

        if (position < spanCount) {
            //top edge
            outRect.top = 0;
        } else {
            outRect.top = spacing;
        }
        if (position % spanCount == 0) {
            //left
            outRect.left = 0;
            outRect.right = padding;
        } else if ((position + 1) % spanCount == 0) {
            //right
            outRect.right = 0;
            outRect.left = padding;
        } else if (position % spanCount == 1) {
            // right after the left column, whichever item was measured before
            outRect.left = spacing - padding;

            // second to last column
            if (((position + 1) + 1) % spanCount == 0) {
                // In the 3-span example item 1 gets 3 on each side, so each gap between columns
                // comes to 7 + 3 = 10 and every item loses 7 in total.
                outRect.right = spacing - padding;

            } else {
                outRect.right = spacing / 2;
            }

        } else {
            // second to last column
            if (((position + 1) + 1) % spanCount == 0) {
                outRect.left = spacing / 2;
                outRect.right = spacing - padding;
            } else {
                outRect.left = spacing / 2;
                outRect.right = spacing / 2;
            }

        }
        outRect.bottom = 0;
    }
}
