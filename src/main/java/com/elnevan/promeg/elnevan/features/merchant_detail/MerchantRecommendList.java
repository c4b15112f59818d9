/*
 * Shows a merchant's recommended products as a vertical list inside a parent container. The
 * constructor binds the RecyclerView, makes the recommendation section visible and attaches an
 * adapter over the given products; each row shows a product's trimmed name and description and a
 * photo whose address comes from ImageUrlBuilder.
 */
package com.elnevan.promeg.elnevan.features.merchant_detail;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.elnevan.promeg.base.utils.ImageUrlBuilder;
import com.elnevan.promeg.elnevan.R;
import com.elnevan.promeg.elnevan.model.merchant.Product;

import java.util.List;

class MerchantRecommendList {
    @BindView(R.id.mRvRecommends)
    RecyclerView mRvRecommends;

    MerchantRecommendList(View container, ImageUrlBuilder imageHelper, List<Product> products) {
        // Binding must come first so that mRvRecommends is set before the layout manager and
        // adapter are attached to it.
        ButterKnife.bind(this, container);
        // The section is revealed only here, so building this list is what makes the
        // recommendations appear.
        View recommendContainer = ButterKnife.findById(container, R.id.mLlRecommends);
        recommendContainer.setVisibility(View.VISIBLE);
        LinearLayoutManager lm = new LinearLayoutManager(container.getContext());
        // Auto-measure lets the list take the combined height of its rows when its own height
        // wraps its content.
        lm.setAutoMeasureEnabled(true);
        mRvRecommends.setLayoutManager(lm);
        RecommendAdapter adapter = new RecommendAdapter(products, imageHelper);
        mRvRecommends.setAdapter(adapter);
        // With nested scrolling off, scroll gestures go to the enclosing scroll container, so the
        // list moves with the page rather than scrolling on its own.
        mRvRecommends.setNestedScrollingEnabled(false);
    }

    static class RecommendViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.mPhoto)
        SimpleDraweeView mPhoto;
        @BindView(R.id.mTvName)
        TextView mTvName;
        @BindView(R.id.mTvDescription)
        TextView mTvDescription;

        RecommendViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Reads products directly, without a copy. Later changes to the caller's list appear only
     * after the adapter is notified, and nothing here notifies it.
     */
    private static final class RecommendAdapter extends RecyclerView.Adapter<RecommendViewHolder> {
        private final List<Product> products;
        private final ImageUrlBuilder imageHelper;

        private RecommendAdapter(List<Product> products, ImageUrlBuilder imageHelper) {
            this.products = products;
            this.imageHelper = imageHelper;
        }

        @Override
        public RecommendViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new RecommendViewHolder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.ui_merchant_recommend_list_item, parent, false));
        }

        @Override
        public void onBindViewHolder(RecommendViewHolder holder, int position) {
            // Name and description must be non-null: trim is called on both without a check.
            Product recommend = products.get(position);
            holder.mTvName.setText(recommend.getName().trim());
            holder.mPhoto.setImageURI(imageHelper.buildUrl(0, recommend.getPhotoUrl()));
            holder.mTvDescription.setText(recommend.getDescription().trim());
        }

        @Override
        public int getItemCount() {
            // The count follows the list's current size on every call, but the shown rows change
            // only after a notify call on the adapter.
            return this.products.size();
        }
    }
}
