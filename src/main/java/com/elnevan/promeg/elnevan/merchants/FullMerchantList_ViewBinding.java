/*
 * ButterKnife binding for FullMerchantList. The constructor looks up the five views by id in
 * source and stores them in the target's fields, and unbind clears those fields again. The
 * required-view lookups fail when an id is missing or has the wrong type, and the field
 * description is used in the error message.
 */
package com.elnevan.promeg.elnevan.merchants;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elnevan.promeg.elnevan.R;
import com.elnevan.promeg.elnevan.spinner.ShadeSpinner;

public class FullMerchantList_ViewBinding<T extends FullMerchantList> implements Unbinder {
    protected T target;

    public FullMerchantList_ViewBinding(T target, View source) {
        this.target = target;

        target.mCategorySelector = Utils.findRequiredViewAsType(source, R.id.mCategorySelector, "field 'mCategorySelector'", ShadeSpinner.class);
        target.mCenterDivider = Utils.findRequiredView(source, R.id.mCenterDivider, "field 'mCenterDivider'");
        target.mSorterSelector = Utils.findRequiredViewAsType(source, R.id.mSorterSelector, "field 'mSorterSelector'", ShadeSpinner.class);
        target.mRvMerchant = Utils.findRequiredViewAsType(source, R.id.mRvMerchant, "field 'mRvMerchant'", RecyclerView.class);
        target.mShadeView = Utils.findRequiredView(source, R.id.spinner_shade, "field 'mShadeView'");
    }

    @Override
    public void unbind() {
        T target = this.target;
        // unbind works once: a second call throws, because the first call set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mCategorySelector = null;
        target.mCenterDivider = null;
        target.mSorterSelector = null;
        target.mRvMerchant = null;
        target.mShadeView = null;

        this.target = null;
    }
}
