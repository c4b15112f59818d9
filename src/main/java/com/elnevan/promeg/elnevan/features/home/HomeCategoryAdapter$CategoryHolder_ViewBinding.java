/*
 * Attaches a category grid cell's views to its holder. The constructor looks up the required icon
 * view and both divider views by id and stores them on the holder; unbind clears them again.
 */
package com.elnevan.promeg.elnevan.features.home;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elnevan.promeg.elnevan.R;

public class HomeCategoryAdapter$CategoryHolder_ViewBinding<T extends HomeCategoryAdapter.CategoryHolder>
        implements Unbinder {
    protected T target;

    public HomeCategoryAdapter$CategoryHolder_ViewBinding(final T target, View source) {
        this.target = target;

        target.mIcon = Utils.findRequiredViewAsType(source, R.id.mIcon, "field 'mIcon'", ImageView.class);
        target.mHDivider = Utils.findRequiredView(source, R.id.mHDivider, "field 'mHDivider'");
        target.mVDivider = Utils.findRequiredView(source, R.id.mVDivider, "field 'mVDivider'");
    }

    @Override
    public void unbind() {
        T target = this.target;
        // Nulling target before the fields are cleared makes a repeated unbind throw
        // IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mIcon = null;
        target.mHDivider = null;
        target.mVDivider = null;
    }
}
