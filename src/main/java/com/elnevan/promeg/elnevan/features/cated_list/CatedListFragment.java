/*
 * Shows merchants in one of two modes, chosen in loadData from mTopic. A real topic shows its own
 * merchants sorted by distance, with paging switched off. Topic.EMPTY or Topic.INVALID asks the
 * presenter for categories. showCategories then builds the category list and requests the first
 * merchant page. showMerchants, appendMerchants and markMerchantsExhausted work on the current
 * merchantList and scrollListener, and each mode replaces both of these.
 */
package com.elnevan.promeg.elnevan.features.cated_list;

import android.view.View;

import butterknife.BindView;

import com.github.piasy.handywidgets.centertitlesidebuttonbar.CenterTitleSideButtonBar;
import com.elnevan.promeg.base.utils.ImageUrlBuilder;
import com.elnevan.promeg.elnevan.NetworkAwareFragment;
import com.elnevan.promeg.elnevan.R;
import com.elnevan.promeg.elnevan.features.merchant_detail.MerchantDetailActivityAutoBundle;
import com.elnevan.promeg.elnevan.location.LocationProvider;
import com.elnevan.promeg.elnevan.merchants.FullMerchantList;
import com.elnevan.promeg.elnevan.merchants.MerchantComparators;
import com.elnevan.promeg.elnevan.model.category.Category;
import com.elnevan.promeg.elnevan.model.merchant.Merchant;
import com.elnevan.promeg.elnevan.model.topic.Topic;
import com.elnevan.promeg.elnevan.widget.EndlessScrollListener;
import com.zalnevex.autobundle.AutoBundleField;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

public class CatedListFragment
        extends NetworkAwareFragment<CatedListView, CatedListPresenter, CatedListSubcomponent>
        implements CatedListView, FullMerchantList.FullMerchantListListener {

    /**
     * Injected by inject(component) and passed to each FullMerchantList this fragment builds.
     */
    @Inject
    LocationProvider locationProvider;
    @Inject
    ImageUrlBuilder imageUrlBuilder;
    @AutoBundleField
    int mCityId;
    @AutoBundleField
    int mDefaultCategoryId;
    @BindView(R.id.mSpinnerHeader)
    View mSpinnerHeader;
    @AutoBundleField
    String mTitle;
    @BindView(R.id.mTitleBar)
    CenterTitleSideButtonBar mTitleBar;
    @AutoBundleField
    Topic mTopic;
    @BindView(R.id.mMainContent)
    View mMainContent;
    private FullMerchantList merchantList;
    private EndlessScrollListener scrollListener;

    @Override
    protected String getPageName() {
        return "CatedListFragment";
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_cated_list;
    }

    @Override
    protected void onViewCreated(View view) {
        super.onViewCreated(view);
        mTitleBar.setTitle(mTitle);
        mTitleBar.setLeftButtonOnClickListener(BackClickListener.create(this));
        // Stays hidden until showCategories has a non-empty category list.
        mSpinnerHeader.setVisibility(View.GONE);
    }

    void onBackClicked(View sender) {
        getActivity().finish();
    }

    @Override
    protected void loadData() {
        super.loadData();
        boolean hasSpecificMerchants = !(
                Topic.INVALID.equals(mTopic) || Topic.EMPTY.equals(mTopic)
        );
        if (hasSpecificMerchants) {
            merchantList = new FullMerchantList(mMainContent, this, locationProvider,
                    imageUrlBuilder, true);
            // Sorted in a new list, so the topic's own merchant list keeps its order.
            List<Merchant> merchants = new ArrayList<>(mTopic.getMerchants());
            Collections.sort(merchants, MerchantComparators.distanceComparator());
            merchantList.setMerchants(-1, merchants);
            scrollListener = new EndlessScrollListener(
                    merchantList.getRecyclerView(),
                    CityReloadAction.create(this)
            );
            // hasLoadedAllItems reports true from the start, because every merchant of the topic
            // is already in the list.
            scrollListener.markExhausted();
        } else {
            // showCategories takes over once the categories arrive.
            presenter.loadCategories(mDefaultCategoryId);
        }
    }

    @Override
    protected void inject(CatedListSubcomponent component) {
        component.inject(this);
    }

    /**
     * Called by CityReloadAction and MerchantReloadAction, and only the city id is sent.
     */
    final void loadMoreMerchants() {
        presenter.loadMoreMerchants(mCityId);
    }

    @Override
    public void showCategories(List<Category> categories) {
        // An empty list only hides the header; the merchant list is still built and the first page
        // still requested.
        if (categories.size() == 0) {
            mSpinnerHeader.setVisibility(View.GONE);
        } else {
            mSpinnerHeader.setVisibility(View.VISIBLE);
        }
        merchantList = new FullMerchantList(mMainContent, categories, -1, this, locationProvider,
                imageUrlBuilder, false);
        // Topic.EMPTY loads every category (-1) for the nearby list, and Topic.INVALID loads the
        // launch category. Any other topic requests nothing here.
        if (Topic.EMPTY.equals(mTopic)) {
            presenter.loadSortedMerchants(mCityId, -1);
        } else if (Topic.INVALID.equals(mTopic)) {
            presenter.loadSortedMerchants(mCityId, mDefaultCategoryId);
        }
        // The new listener starts in its loading state, so paging waits until the first
        // showMerchants resets it.
        scrollListener = new EndlessScrollListener(
                merchantList.getRecyclerView(),
                MerchantReloadAction.create(this)
        );
    }

    @Override
    public void showMerchants(int categoryId, List<Merchant> merchants) {
        // Needs scrollListener, which loadData or showCategories sets; an earlier call throws
        // NullPointerException.
        scrollListener.resetLoading();
        merchantList.setMerchants(categoryId, merchants);
    }

    @Override
    public void appendMerchants(int categoryId, List<Merchant> merchants) {
        scrollListener.resetLoading();
        merchantList.appendMerchants(merchants);
    }

    @Override
    public void markMerchantsExhausted() {
        // Stops load-more until a new first page arrives, since resetLoading clears it.
        scrollListener.markExhausted();
    }

    @Override
    public void onCategorySelected(Category category) {
        // In a category launch, choosing -1 maps back to the launch category. With
        // mDefaultCategoryId 4, picking -1 loads 4 and picking 7 loads 7. In nearby mode, -1 is
        // passed as is.
        if (category.getId() == -1 && Topic.INVALID.equals(mTopic)) {
            presenter.loadSortedMerchants(mCityId, mDefaultCategoryId);
        } else {
            presenter.loadSortedMerchants(mCityId, category.getId());
        }
    }

    @Override
    public void onMerchantClick(Merchant merchant) {
        startActivity(MerchantDetailActivityAutoBundle.createIntentBuilder(merchant).build(getContext()));
    }

    @Override
    public void onSortRequested(String sorter) {
        presenter.loadMerchantsOrderedBy(mCityId, sorter);
    }
}
