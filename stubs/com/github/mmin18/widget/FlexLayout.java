package com.github.mmin18.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * Stand-in for FlexLayout (com.github.mmin18, not served): its children are laid out in a row.
 */
public class FlexLayout extends LinearLayout {
    public FlexLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
