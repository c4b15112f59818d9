/*
 * Wires part of a merchant screen: an optional category spinner, a sort spinner and a RecyclerView
 * of merchants, all found in the given view by ButterKnife. It keeps its own copy of the merchants
 * and mirrors every change into FullMerchantsAdapter. On a sort choice it either sorts that copy
 * with the matching comparator or asks the listener to sort by keyword. Both spinners share one
 * shade listener that fades a dimming view in while a spinner is open.
 */
package com.elnevan.promeg.elnevan.merchants;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.res.Resources;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.elnevan.promeg.base.utils.ImageUrlBuilder;
import com.elnevan.promeg.elnevan.R;
import com.elnevan.promeg.elnevan.location.LocationProvider;
import com.elnevan.promeg.elnevan.model.category.Category;
import com.elnevan.promeg.elnevan.model.merchant.Merchant;
import com.elnevan.promeg.elnevan.spinner.ShadeSpinner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class FullMerchantList implements SorterSpinnerController.SorterSelectionListener {

    /**
     * One listener receives merchant clicks, category choices and sort requests.
     */
    public interface FullMerchantListListener
            extends FullMerchantsAdapter.OnMerchantClickListener, CategoryFilterController.CategorySelectionListener {

        void onSortRequested(String sortKeyword);
    }

    /**
     * sorterLabels, sorterKeys and sorterComparators are parallel lists: index i of each describes
     * the same sort option. For example, index 0 is the closest label, the key distance and the
     * distance comparator.
     */
    private final List<String> sorterLabels;
    private final List<String> sorterKeys;
    private final List<Comparator<Merchant>> sorterComparators;
    private final FullMerchantsAdapter adapter;
    private final FullMerchantListListener listener;

    @BindView(R.id.mCategorySelector)
    ShadeSpinner mCategorySelector;
    @BindView(R.id.mCenterDivider)
    View mCenterDivider;
    @BindView(R.id.mSorterSelector)
    ShadeSpinner mSorterSelector;
    @BindView(R.id.mRvMerchant)
    RecyclerView mRvMerchant;
    @BindView(R.id.spinner_shade)
    View mShadeView;
    private CategoryFilterController categoryFilter;

    /**
     * When true, sorting reorders merchants in memory. When false, the sort keyword is sent to the
     * listener and the list is left as it is.
     */
    private final boolean sortLocally;

    private final List<Merchant> merchants = new ArrayList<>();

    /**
     * Shared by both spinners. The shade starts transparent, is made visible and fades to opaque
     * over 20 ms, and its alpha is forced to 1 when the fade ends.
     */
    private ShadeSpinner.ShadeListener shadeListener = new ShadeSpinner.ShadeListener() {
        @Override
        public void onShadeShown() {
            mShadeView.setAlpha(0f);
            mShadeView.setVisibility(View.VISIBLE);
            mShadeView.animate()
                    .alpha(1f)
                    .setDuration(20)
                    .setListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            super.onAnimationEnd(animation);
                            mShadeView.setAlpha(1f);
                        }
                    })
                    .start();
        }

        @Override
        public void onShadeHidden() {
            mShadeView.setVisibility(View.GONE);
        }
    };

    public FullMerchantList(
            View view,
            FullMerchantListListener listener, LocationProvider distanceFormatter,
            ImageUrlBuilder imageUrlBuilder,
            boolean sortLocally) {
        // With no categories, the category spinner is not made visible and categoryFilter stays
        // null, so the -1 default is never looked up.
        this(
                view, Collections.<Category>emptyList(), -1,
                listener,
                distanceFormatter, imageUrlBuilder, sortLocally);
    }

    public FullMerchantList(
            View view,
            List<Category> categories, int defaultCategory,
            FullMerchantListListener listener, LocationProvider locationProvider,
            ImageUrlBuilder imageUrlBuilder,
            boolean sortLocally) {
        // Binding must come first: every @BindView field used below is null until ButterKnife.bind
        // runs.
        ButterKnife.bind(this, view);

        this.sortLocally = sortLocally;
        this.listener = listener;

        // The category spinner and its divider are shown only when categories exist.
        // selectCategory then moves the spinner to defaultCategory, or to the all-categories entry
        // if that id is absent.
        if (!categories.isEmpty()) {
            mCenterDivider.setVisibility(View.VISIBLE);
            mCategorySelector.setVisibility(View.VISIBLE);
            mCategorySelector.setShadeListener(shadeListener);
            categoryFilter = new CategoryFilterController(view.getContext(), mCategorySelector, categories, listener);
            categoryFilter.selectCategory(defaultCategory);
        }

        Resources res = view.getResources();
        sorterLabels = Arrays.asList(
                res.getString(R.string.merchant_sorter_closest),
                res.getString(R.string.merchant_sorter_popular));
        sorterKeys = Arrays.asList("distance", "ratings");
        sorterComparators = Arrays.asList(
                MerchantComparators.distanceComparator(),
                MerchantComparators.ratingComparator());
        SorterSpinnerController sorterSpinner = new SorterSpinnerController(sorterLabels, this);
        mSorterSelector.setShadeListener(shadeListener);
        sorterSpinner.bindSpinner(mSorterSelector);

        final LinearLayoutManager layoutManager = new LinearLayoutManager(view.getContext());
        // Auto-measure lets the list size itself to its content. With nested scrolling disabled,
        // the RecyclerView takes no part in a parent's nested scroll.
        layoutManager.setAutoMeasureEnabled(true);
        mRvMerchant.setLayoutManager(layoutManager);
        adapter = new FullMerchantsAdapter(listener, locationProvider, imageUrlBuilder);
        mRvMerchant.setAdapter(adapter);
        mRvMerchant.setNestedScrollingEnabled(false);
        // Orientation 1 places each divider below its item.
        mRvMerchant.addItemDecoration(new DividerItemDecoration(res, R.color.divider_color, R.dimen.divider_size, 1));
    }

    public RecyclerView getRecyclerView() {
        return mRvMerchant;
    }

    /**
     * Replaces the whole list. categoryId only moves the category spinner, and only when a
     * category filter exists; it does not filter merchants here.
     */
    public void setMerchants(int categoryId, List<Merchant> merchants) {
        this.merchants.clear();
        this.merchants.addAll(merchants);
        adapter.setMerchants(this.merchants);
        if (categoryFilter != null) {
            categoryFilter.selectCategory(categoryId);
        }
    }

    /**
     * Adds to both the local copy and the adapter, so a later local sort still covers every
     * merchant loaded so far.
     */
    public void appendMerchants(List<Merchant> merchants) {
        this.merchants.addAll(merchants);
        adapter.appendMerchants(merchants);
    }

    /**
     * Finds the label's index. With sortLocally, the local list is sorted in place and the adapter
     * is reloaded from it; otherwise the matching key, distance or ratings, goes to
     * onSortRequested. An unknown label does nothing.
     */
    @Override
    public void onOptionSelected(String label) {
        int sorterSize = sorterLabels.size();
        for (int i = 0; i < sorterSize; ++i) {
            if (sorterLabels.get(i).equals(label)) {
                if (sortLocally) {
                    Collections.sort(merchants, sorterComparators.get(i));
                    adapter.setMerchants(merchants);
                } else {
                    listener.onSortRequested(sorterKeys.get(i));
                }
                break;
            }
        }
    }
}
