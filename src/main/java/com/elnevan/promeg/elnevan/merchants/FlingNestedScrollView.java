/*
 * A NestedScrollView that refuses to intercept a touch gesture once its total horizontal travel
 * exceeds its vertical travel, so children that scroll sideways keep the gesture. The travel
 * totals are reset on ACTION_DOWN and grow on each ACTION_MOVE. Every other case, and a mostly
 * vertical move, defers to NestedScrollView's own interception.
 */
package com.elnevan.promeg.elnevan.merchants;

import android.content.Context;
import android.support.v4.widget.NestedScrollView;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

public class FlingNestedScrollView extends NestedScrollView {

    /**
     * Scaled edge slop from ViewConfiguration, set by each constructor.
     */
    private int edgeSlop;

    private float totalDeltaY;
    private float totalDeltaX;
    private float lastX;
    private float lastY;

    private void initEdgeSlop(Context context) {
        this.edgeSlop = ViewConfiguration.get(context).getScaledEdgeSlop();
    }

    public FlingNestedScrollView(Context context) {
        super(context);
        initEdgeSlop(context);
    }

    public FlingNestedScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initEdgeSlop(context);
    }

    public FlingNestedScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initEdgeSlop(context);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        int action = e.getAction();

        float currentX = e.getX();
        float currentY = e.getY();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                totalDeltaY = 0;
                totalDeltaX = 0;
                lastX = e.getX();
                lastY = e.getY();
                computeScroll();
                break;

            case MotionEvent.ACTION_MOVE:
                float deltaX = currentX - lastX;
                float deltaY = currentY - lastY;
                // Absolute values are summed, so back-and-forth motion counts as travel. Example:
                // x moves of +10 then -10 with y moves of 5 give totalDeltaX 20 against
                // totalDeltaY 5, and interception is refused.
                totalDeltaX += Math.abs(deltaX);
                totalDeltaY += Math.abs(deltaY);

                lastX = currentX;
                lastY = currentY;

                // mostly horizontal drags are left to the children
                if (totalDeltaX > totalDeltaY) return false;
                break;

            default:
                break;
        }

        return super.onInterceptTouchEvent(e);
    }
}
