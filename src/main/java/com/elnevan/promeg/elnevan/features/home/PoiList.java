/*
 * Builds the home screen's POI section from the same layout as the merchant sections: a title, a
 * 'see all' link and a two-column grid, placed just above the container's last child. POIs go
 * through setPois into PoiAdapter. Item taps reach the listener through the adapter, and header
 * taps go to openPoiList.
 */
package com.elnevan.promeg.elnevan.features.home;

import android.content.res.Resources;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.elnevan.promeg.base.utils.ImageUrlBuilder;
import com.elnevan.promeg.elnevan.R;
import com.elnevan.promeg.elnevan.decoration.GridSpacingDecoration;
import com.elnevan.promeg.elnevan.model.poi.Poi;
import com.elnevan.promeg.elnevan.poi.PoiAdapter;

import java.util.List;

class PoiList implements View.OnClickListener {

    @BindView(R.id.mListTitle)
    TextView mListTitle;
    @BindView(R.id.mRv)
    RecyclerView mRvPoi;
    @BindView(R.id.mTvSeeAll)
    TextView mTvSeeAll;
    private final PoiAdapter adapter;
    private final PoiListListener listener;
    private final Resources resources;

    PoiList(ViewGroup list, PoiListListener listener, ImageUrlBuilder imageUrlProvider) {
        // The view is inflated unattached and then added at the child count minus one, so with
        // three children it lands at index 2, before the last one.
        final View rootView = LayoutInflater.from(list.getContext()).inflate(R.layout.ui_home_merchants_list, list, false);
        ButterKnife.bind(this, rootView);
        final int position = list.getChildCount() - 1;
        list.addView(rootView, position);
        this.listener = listener;
        resources = mRvPoi.getResources();
        mListTitle.setText(R.string.poi_list_title);
        mListTitle.setOnClickListener(this);
        mTvSeeAll.setOnClickListener(this);
        GridLayoutManager manager = new GridLayoutManager(list.getContext(), 2);
        // Auto-measure lets the grid take a wrap-content height from its rows; nested scrolling is
        // turned off further down.
        manager.setAutoMeasureEnabled(true);
        mRvPoi.setLayoutManager(manager);

        adapter = new PoiAdapter(this.listener, imageUrlProvider, R.layout.ui_home_poi_list_item,
                FrameLayout.LayoutParams.WRAP_CONTENT, R.dimen.home_poi_item_height);
        mRvPoi.setAdapter(adapter);

        mRvPoi.setNestedScrollingEnabled(false);
        // Spacing uses the divider dimension in pixels across 2 columns, matching the grid's span
        // count.
        final GridSpacingDecoration decoration = new GridSpacingDecoration(resources.getDimensionPixelSize(R.dimen.home_poi_item_divider), 2);
        mRvPoi.addItemDecoration(decoration);
    }

    void setPois(List<Poi> pois) {
        adapter.setItems(pois);
        // The cast requires the list's parent to supply FrameLayout params, or it throws
        // ClassCastException. Each call resets the height to wrap content and sets both side
        // margins to the divider width.
        final FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) mRvPoi.getLayoutParams();
        final int margin = resources.getDimensionPixelSize(R.dimen.home_poi_item_divider);
        layoutParams.height = FrameLayout.LayoutParams.WRAP_CONTENT;
        layoutParams.leftMargin = margin;
        layoutParams.rightMargin = margin;
        mRvPoi.setLayoutParams(layoutParams);
    }

    /**
     * Title and "see all" both open the POI list.
     */
    @Override
    public void onClick(View v) {
        listener.openPoiList();
    }

    interface PoiListListener extends PoiAdapter.OnPoiClickListener {
        void openPoiList();
    }
}
