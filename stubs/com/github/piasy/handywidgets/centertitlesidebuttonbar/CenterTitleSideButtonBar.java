/*
 * Lays out in code an 18sp centred title, read from android:text and changed by setTitle, and a
 * left-aligned Back button.
 */
package com.github.piasy.handywidgets.centertitlesidebuttonbar;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * Stand-in for HandyWidgets' title bar (HandyWidgets is not served): a centred title, taken from
 * android:text or setTitle, and a "Back" button on the left.
 */
public class CenterTitleSideButtonBar extends FrameLayout {
    private final TextView title;
    private final Button leftButton;

    public CenterTitleSideButtonBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray array = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.text});
        title = new TextView(context);
        title.setText(array.getText(0));
        array.recycle();
        title.setTextSize(18);
        addView(title, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        leftButton = new Button(context);
        leftButton.setText("Back");
        addView(leftButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.START | Gravity.CENTER_VERTICAL));
    }

    public void setTitle(CharSequence text) {
        title.setText(text);
    }

    public void setLeftButtonOnClickListener(View.OnClickListener listener) {
        leftButton.setOnClickListener(listener);
    }
}
