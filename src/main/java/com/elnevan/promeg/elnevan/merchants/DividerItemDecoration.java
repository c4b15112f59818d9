/*
 * Draws solid-colour dividers between RecyclerView items and reserves room for them.
 * getItemOffsets adds dividerSize pixels after every item: to the right when orientation is 0,
 * below it otherwise. onDraw paints the divider into that gap for every visible child except the
 * last, spanning the parent's height or width inside its padding.
 */
package com.elnevan.promeg.elnevan.merchants;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class DividerItemDecoration extends RecyclerView.ItemDecoration {
    private final Drawable divider;
    private final int dividerSize;

    /**
     * colorResId and dimenResId are resource ids. The dimension is read as whole pixels, so the
     * reserved offsets and the drawn bounds use the same size.
     */
    public DividerItemDecoration(Resources resources, int colorResId, int dimenResId, int orientation) {
        divider = new ColorDrawable(resources.getColor(colorResId));
        dividerSize = resources.getDimensionPixelSize(dimenResId);
        this.orientation = orientation;
    }

    // 0 puts the divider right of each child, any other value puts it below
    private final int orientation;

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        if (orientation == 0) {
            final int dividerStart = parent.getPaddingTop();
            final int dividerEnd = parent.getHeight() - parent.getPaddingBottom();
            final int childCount = parent.getChildCount();
            // Stops one short of childCount, so no divider follows the last visible child; with
            // zero or one child nothing is drawn. Example: child right edge 200, right margin 8
            // and size 2 give a divider from x 208 to 210.
            for (int i = 0; i < childCount - 1; ++i) {
                final View child = parent.getChildAt(i);
                final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();

                final int dividerLeft = child.getRight() + params.rightMargin;
                final int dividerRight = dividerLeft + dividerSize;
                divider.setBounds(dividerLeft, dividerStart, dividerRight, dividerEnd);
                divider.draw(c);
            }
        } else {
            final int dividerStart = parent.getPaddingLeft();
            final int dividerEnd = parent.getWidth() - parent.getPaddingRight();
            final int childCount = parent.getChildCount();
            // Same scheme turned vertical: each divider starts below the child's bottom margin and
            // spans the padded width.
            for (int i = 0; i < childCount - 1; ++i) {
                final View child = parent.getChildAt(i);
                final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();

                final int dividerTop = child.getBottom() + params.bottomMargin;
                final int dividerBottom = dividerTop + dividerSize;
                divider.setBounds(dividerStart, dividerTop, dividerEnd, dividerBottom);
                divider.draw(c);
            }
        }
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Every item, the last included, gets the gap, even though onDraw paints no divider after
        // the last child.
        if (orientation == 0) {
            outRect.set(0, 0, dividerSize, 0);
        } else {
            outRect.set(0, 0, 0, dividerSize);
        }
    }
}
