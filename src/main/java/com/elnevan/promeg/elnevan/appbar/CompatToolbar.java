/*
 * Toolbar that, on its first layout, grows by the status bar height and pads its content down when
 * the window draws behind the status bar. After that first pass it never adjusts again.
 */
package com.elnevan.promeg.elnevan.appbar;

import android.content.Context;
import android.os.Build;
import android.support.v7.widget.Toolbar;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.elnevan.promeg.base.utils.ConfigStore;
import com.elnevan.promeg.elnevan.R;

public class CompatToolbar extends Toolbar {
    /**
     * Guards against adding the inset on each layout pass, which would make the toolbar taller
     * every time.
     */
    private boolean insetsApplied;

    public CompatToolbar(Context context) {
        this(context, null);
    }

    public CompatToolbar(Context context, AttributeSet attrs) {
        // Falls back to the theme's toolbarStyle attribute, the same default a plain Toolbar uses.
        this(context, attrs, R.attr.toolbarStyle);
    }

    public CompatToolbar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        if (!insetsApplied) {
            int sdk = Build.VERSION.SDK_INT;
            // When laid out behind the status bar, grow by its height and pad the content below it.
            if (sdk >= Build.VERSION_CODES.KITKAT && ((getWindowSystemUiVisibility() & (View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE)) == (View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE)) ) {
                int inset = ConfigStore.getStatusBarHeight();
                ViewGroup.LayoutParams lp = getLayoutParams();
                // For example, a 56 px toolbar with a 24 px status bar becomes 80 px tall, with 24
                // px of top padding.
                lp.height = getHeight() + inset;
                setPadding(0, inset, 0, 0);
            }
            // Set even when the condition failed, so a later change to the window flags is not
            // picked up by this view.
            insetsApplied = true;
        }
    }
}
