/*
 * Shows merchant categories as grid cells. setCategories replaces the held list and refreshes the
 * RecyclerView. onCreateViewHolder and onBindViewHolder delegate to createHolder and bindHolder,
 * which inflate a cell, pick its icon by position and hide dividers on edge cells. A tap on a cell
 * goes through onCategoryClick to the listener with that position's category.
 */
package com.elnevan.promeg.elnevan.features.home;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.elnevan.promeg.base.utils.ImageUrlBuilder;
import com.elnevan.promeg.elnevan.R;
import com.elnevan.promeg.elnevan.model.category.Category;

import java.util.ArrayList;
import java.util.List;

class HomeCategoryAdapter extends RecyclerView.Adapter {

    private final Context context;
    private final OnCategoryClickListener listener;
    /**
     * The adapter's own list; setCategories clears and refills it rather than keeping the caller's
     * list.
     */
    private final List<Category> categories = new ArrayList<>();
    private final ImageUrlBuilder imageUrlBuilder;

    public HomeCategoryAdapter(Context context, OnCategoryClickListener listener,
            ImageUrlBuilder imageUrlBuilder) {
        this.context = context;
        this.listener = listener;
        this.imageUrlBuilder = imageUrlBuilder;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindHolder((CategoryHolder) holder, position);
    }

    void setCategories(List<Category> categories) {
        this.categories.clear();
        this.categories.addAll(categories);
        notifyDataSetChanged();
    }

    public CategoryHolder createHolder(ViewGroup parent, int viewType) {
        return new CategoryHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.ui_home_category_list_item, parent, false));
    }

    public void bindHolder(CategoryHolder holder, final int position) {
        Category category = categories.get(position);
        // The lambda captures this position's category at bind time, so a recycled holder reports
        // the category it was last bound to.
        holder.itemView.setOnClickListener(v -> onCategoryClick(category, v));
        // The icon is chosen by position, not by category. For example, position 2 looks up a
        // drawable named categories_icon_2 in the app's package.
        int resLevelIconId = context.getResources()
                .getIdentifier("categories_icon_" + (position), "drawable",
                        context.getPackageName());
        holder.mIcon.setImageDrawable(ContextCompat.getDrawable(context, resLevelIconId));
        // In the three-column grid the fragment sets up, positions 0, 3, 6 and so on start a row,
        // and mHDivider is hidden there. Position 3 gives 4 % 3 = 1, so it is hidden; position 4
        // gives 5 % 3 = 2, so it is shown.
        if ((position + 1) % 3 == 1) {
            holder.mHDivider.setVisibility(View.GONE);
        } else {
            holder.mHDivider.setVisibility(View.VISIBLE);
        }

        // Positions 0 to 2 form the first row, so mVDivider is hidden there and shown from
        // position 3 onward.
        if (position + 1 <= 3) {
            holder.mVDivider.setVisibility(View.GONE);
        } else {
            holder.mVDivider.setVisibility(View.VISIBLE);
        }
    }

    void onCategoryClick(Category category, View v) {
        listener.onCategorySelected(category);
    }

    @Override
    public int getItemCount() {
        return categories.size();
    }

    interface OnCategoryClickListener {
        void onCategorySelected(Category category);
    }

    static class CategoryHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.mIcon)
        ImageView mIcon;
        @BindView(R.id.mHDivider)
        View mHDivider;
        @BindView(R.id.mVDivider)
        View mVDivider;

        CategoryHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
