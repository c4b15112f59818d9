/*
 * Click listener for the map screen's back button; it passes the click to
 * MapDirectionActivity.onNavigateBack, which finishes the activity.
 */
package com.elnevan.promeg.elnevan.map_direction;

import android.view.View;

final class NavigateBackListener implements View.OnClickListener {
    private final MapDirectionActivity activity;

    private NavigateBackListener(MapDirectionActivity activity) {
        this.activity = activity;
    }

    public static View.OnClickListener create(MapDirectionActivity activity) {
        return new NavigateBackListener(activity);
    }

    @Override
    public void onClick(View p1) {
        activity.onNavigateBack(p1);
    }
}
