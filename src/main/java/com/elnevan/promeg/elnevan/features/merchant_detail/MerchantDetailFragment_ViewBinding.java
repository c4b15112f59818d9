/*
 * Looks up eight required views by id under a root view and stores them in the fragment's fields,
 * then clears those fields again on unbind. Each lookup throws if its id is missing or, for the
 * typed ones, if the view has another type, so a mismatched layout shows up as soon as binding
 * starts.
 */
package com.elnevan.promeg.elnevan.features.merchant_detail;

import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elnevan.promeg.elnevan.R;
import com.elnevan.promeg.elnevan.banner.LoopViewPager;

import me.relex.circleindicator.CircleIndicator;

public class MerchantDetailFragment_ViewBinding<T extends MerchantDetailFragment> implements Unbinder {
    protected T target;

    public MerchantDetailFragment_ViewBinding(T target, View source) {
        this.target = target;

        // mMainContent is kept as a plain View, so no type check applies to it, only the presence
        // check.
        target.mMainContent = Utils.findRequiredView(source, R.id.mMainContent, "field 'mMainContent'");
        target.mBanner = Utils.findRequiredViewAsType(source, R.id.mBanner, "field 'mBanner'", LoopViewPager.class);
        target.mIndicator = Utils.findRequiredViewAsType(source, R.id.mIndicator, "field 'mIndicator'", CircleIndicator.class);
        target.mFloatToolbar = Utils.findRequiredViewAsType(source, R.id.float_toolbar, "field 'mFloatToolbar'", Toolbar.class);
        target.mTvBarTitle = Utils.findRequiredViewAsType(source, R.id.mTvBarTitle, "field 'mTvBarTitle'", TextView.class);
        target.mNSView = Utils.findRequiredViewAsType(source, R.id.mNSView, "field 'mNSView'", NestedScrollView.class);
        target.mTbIcon = Utils.findRequiredViewAsType(source, R.id.mTbIcon, "field 'mTbIcon'", ImageView.class);
        target.mFTbIcon = Utils.findRequiredViewAsType(source, R.id.mFTbIcon, "field 'mFTbIcon'", ImageView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A second unbind throws, because the first one already cleared target; each binding can
        // be unbound at most once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mMainContent = null;
        target.mBanner = null;
        target.mIndicator = null;
        target.mFloatToolbar = null;
        target.mTvBarTitle = null;
        target.mNSView = null;
        target.mTbIcon = null;
        target.mFTbIcon = null;

        // Clearing target drops this binding's reference to the fragment and marks the binding as
        // spent.
        this.target = null;
    }
}
