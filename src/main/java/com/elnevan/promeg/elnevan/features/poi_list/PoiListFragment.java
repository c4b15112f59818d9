/*
 * Shows an endlessly scrolled list of popular POIs for one city and opens a detail screen when one
 * is tapped. Once the views are bound, onViewCreated wires the back button, adapter and scroll
 * helper; loadData asks the presenter for the first page, and the helper's ReloadAction asks for
 * each later page through loadNextPage. The presenter answers through showPois, which clears the
 * helper's loading state and appends the page, and markPoisExhausted, which tells the helper no
 * pages remain.
 */
package com.elnevan.promeg.elnevan.features.poi_list;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.github.piasy.handywidgets.centertitlesidebuttonbar.CenterTitleSideButtonBar;
import com.elnevan.promeg.elnevan.NetworkAwareFragment;
import com.elnevan.promeg.elnevan.R;
import com.elnevan.promeg.elnevan.widget.EndlessScrollListener;
import com.elnevan.promeg.elnevan.features.poi_detail.PoiDetailActivityAutoBundle;
import com.elnevan.promeg.base.utils.ImageUrlBuilder;
import com.elnevan.promeg.elnevan.model.poi.Poi;
import com.elnevan.promeg.elnevan.poi.PoiAdapter;
import com.zalnevex.autobundle.AutoBundleField;

import java.util.List;

import javax.inject.Inject;

public class PoiListFragment
        extends NetworkAwareFragment<PoiListView, PoiListPresenter, PoiListSubcomponent>
        implements PoiListView, PoiAdapter.OnPoiClickListener {
    /**
     * Filled by PoiListFragment_MembersInjector and handed to the adapter.
     */
    @Inject ImageUrlBuilder imageUrlBuilder;

    @BindView(R.id.mTitleBar) CenterTitleSideButtonBar mTitleBar;
    @BindView(R.id.mRvPoi) RecyclerView mRvPoi;

    private PoiAdapter adapter;
    private EndlessScrollListener loadMoreHelper;

    /**
     * PoiListFragmentAutoBundle.bind copies this from the arguments bundle under the "mCityId"
     * key.
     */
    @AutoBundleField
    int mCityId;

    @Override
    protected String getPageName() {
        return "PoiListFragment";
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_poi_list;
    }

    @Override
    protected void onViewCreated(View rootView) {
        super.onViewCreated(rootView);
        mTitleBar.setLeftButtonOnClickListener(BackClickListener.create(this));
        adapter = new PoiAdapter(this,
                imageUrlBuilder, R.layout.ui_poi_list_item, -1, R.dimen.poi_list_item_height);
        mRvPoi.setLayoutManager(new LinearLayoutManager(getContext()));
        mRvPoi.setAdapter(adapter);
        // Created last because showPois() and markPoisExhausted() use this helper; the reload
        // action asks the presenter for the next page.
        loadMoreHelper = new EndlessScrollListener(mRvPoi, ReloadAction.create(this));
    }

    void onBackClicked(View view) {
        // Closes the whole host activity, not just this fragment.
        getActivity().finish();
    }

    @Override
    protected void loadData() {
        super.loadData();
        // Starts the first page load for mCityId.
        loadNextPage();
    }

    final void loadNextPage() {
        // The presenter keeps the page counter, so only the city is passed; each call fetches
        // whichever page the presenter last recorded.
        presenter.loadPage(mCityId);
    }

    @Override
    protected void inject(PoiListSubcomponent component) {
        component.inject(this);
    }

    @Override
    public void showPois(List<Poi> pois) {
        loadMoreHelper.resetLoading();
        adapter.addItems(pois);
    }

    @Override
    public void markPoisExhausted() {
        loadMoreHelper.markExhausted();
    }

    @Override
    public void onPoiClicked(Poi poi) {
        // Passes the whole Poi object to the detail screen's intent builder.
        startActivity(PoiDetailActivityAutoBundle.createIntentBuilder(poi)
                .build(getContext()));
    }
}
