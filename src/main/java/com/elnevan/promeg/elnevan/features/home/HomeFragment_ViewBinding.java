/*
 * Attaches HomeFragment to its layout. The constructor looks up each required view by id, casts it
 * and stores it on the fragment. It also wires debounced click listeners so the terms, feedback
 * and search views call seeTermShip, feedback and search. The three clickable views are kept here
 * so unbind can remove their listeners after it nulls the fragment's view fields. Each binding can
 * be unbound only once.
 */
package com.elnevan.promeg.elnevan.features.home;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jaredrummler.materialspinner.MaterialSpinner;
import com.elnevan.promeg.elnevan.R;
import com.elnevan.promeg.elnevan.banner.LoopViewPager;

import me.relex.circleindicator.CircleIndicator;

public class HomeFragment_ViewBinding<T extends HomeFragment> implements Unbinder {
    protected T target;

    private View viewTermShip;

    private View viewFeedback;

    /**
     * The search area has no field on the fragment, so this reference is the only handle unbind
     * has for clearing its listener.
     */
    private View viewSearchArea;

    public HomeFragment_ViewBinding(final T target, View source) {
        this.target = target;

        target.mCities = Utils.findRequiredViewAsType(source, R.id.mCities, "field 'mCities'", MaterialSpinner.class);
        target.mMainContent = Utils.findRequiredViewAsType(source, R.id.mMainContent, "field 'mMainContent'", LinearLayout.class);
        target.mBanner = Utils.findRequiredViewAsType(source, R.id.mBanner, "field 'mBanner'", LoopViewPager.class);
        target.mIndicator = Utils.findRequiredViewAsType(source, R.id.mIndicator, "field 'mIndicator'", CircleIndicator.class);
        target.mRvCategories = Utils.findRequiredViewAsType(source, R.id.mRvCategories, "field 'mRvCategories'", RecyclerView.class);
        View view;
        // findRequiredView fails with a message naming the field and the method when the id is
        // missing from the layout. castView then checks that the view is a TextView.
        view = Utils.findRequiredView(source, R.id.mTvTermShip, "field 'mTvTermShip' and method 'seeTermShip'");
        target.mTvTermShip = Utils.castView(view, R.id.mTvTermShip, "field 'mTvTermShip'", TextView.class);
        viewTermShip = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.seeTermShip();
            }
        });
        view = Utils.findRequiredView(source, R.id.mTvFeedback, "field 'mTvFeedback' and method 'feedback'");
        target.mTvFeedback = Utils.castView(view, R.id.mTvFeedback, "field 'mTvFeedback'", TextView.class);
        viewFeedback = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.feedback();
            }
        });
        view = Utils.findRequiredView(source, R.id.mSearchArea, "method 'search'");
        viewSearchArea = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.search();
            }
        });
    }

    @Override
    public void unbind() {
        T target = this.target;
        // target is cleared first, so a second unbind throws IllegalStateException instead of
        // touching stale views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mCities = null;
        target.mMainContent = null;
        target.mBanner = null;
        target.mIndicator = null;
        target.mRvCategories = null;
        target.mTvTermShip = null;
        target.mTvFeedback = null;

        // The listeners are removed from the held views so they stop calling into the fragment
        // after unbind.
        viewTermShip.setOnClickListener(null);
        viewTermShip = null;
        viewFeedback.setOnClickListener(null);
        viewFeedback = null;
        viewSearchArea.setOnClickListener(null);
        viewSearchArea = null;
    }
}
