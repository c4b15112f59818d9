/*
 * Builds one horizontally scrolling merchant section and inserts it into a container just above
 * the container's last child. The title comes either from a string resource, with Topic.EMPTY, or
 * from a topic's name. Clicks on the title or on 'see all' report that title and the topic to the
 * listener. Merchants pass through setMerchants into MerchantAdapter, and its row taps return
 * through MerchantClickListener to the same listener.
 */
package com.elnevan.promeg.elnevan.features.home;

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
import com.elnevan.promeg.elnevan.location.LocationProvider;
import com.elnevan.promeg.elnevan.model.merchant.Merchant;
import com.elnevan.promeg.elnevan.model.topic.Topic;

import java.util.ArrayList;
import java.util.List;

class HomeMerchantList implements View.OnClickListener {
    /**
     * Package-visible so subclasses can look up further views inside the inflated section.
     */
    final View rootView;
    @BindView(R.id.mListTitle) TextView mListTitle;
    @BindView(R.id.mTvSeeAll) TextView mTvSeeAll;
    @BindView(R.id.mRv) RecyclerView mRvMerchant;
    private final MerchantAdapter adapter;
    private final MerchantListener listener;
    private final Topic topic;

    /**
     * Resource-titled sections carry Topic.EMPTY, so their header clicks report that value rather
     * than a real topic.
     */
    HomeMerchantList(ViewGroup mList, int listTitleRes, LocationProvider formatter,
                     MerchantListener listener, ImageUrlBuilder imageUrlProvider) {
        this(mList, mList.getResources()
                .getString(listTitleRes), Topic.EMPTY, formatter, listener, imageUrlProvider);
    }

    HomeMerchantList(ViewGroup mList, Topic topic, LocationProvider formatter,
                     MerchantListener listener, ImageUrlBuilder imageUrlProvider) {
        this(mList, topic.getName(), topic, formatter, listener, imageUrlProvider);
    }

    /**
     * Inflates the view unattached so it can be placed at a chosen index. ButterKnife.bind must
     * come before any use of the bound fields below.
     */
    private HomeMerchantList(ViewGroup mList, String listTitle, Topic topic,
                             LocationProvider formatter, MerchantListener listener,
                             ImageUrlBuilder imageUrlProvider) {
        rootView = LayoutInflater.from(mList.getContext())
                .inflate(R.layout.ui_home_merchants_list, mList, false);
        ButterKnife.bind(this, rootView);
        attachTo(mList);
        this.topic = topic;
        this.listener = listener;
        mListTitle.setText(listTitle);
        mListTitle.setOnClickListener(this);
        mTvSeeAll.setOnClickListener(this);

        mRvMerchant.setLayoutManager(new LinearLayoutManager(mList.getContext(),
                LinearLayoutManager.HORIZONTAL, false));
        this.adapter = new MerchantAdapter(this.listener, formatter, imageUrlProvider);
        mRvMerchant.setAdapter(adapter);
    }

    // Inserted just before the last child of the container.
    private void attachTo(ViewGroup mList) {
        // With children A, B and C the count is 3, so the section goes at index 2, between B and
        // C. An empty container gives -1, which addView treats as append.
        final int pos = mList.getChildCount() - 1;
        mList.addView(rootView, pos);
    }

    void detach(ViewGroup mList) {
        mList.removeView(rootView);
    }

    void setMerchants(List<Merchant> merchants) {
        adapter.setMerchants(merchants);
    }

    /**
     * Title and 'see all' clicks both land here and report the text currently shown as the title.
     */
    @Override public void onClick(View v) {
        listener.onTopicClick(mListTitle.getText().toString(), topic);
    }

    static class MerchantHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.mPhoto) SimpleDraweeView mPhoto;
        @BindView(R.id.mTvName) TextView mTvName;
        @BindView(R.id.mTvBio) TextView mTvBio;
        @BindView(R.id.mTvDistance) TextView mTvDistance;

        MerchantHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Affects only rows bound after this call: the adapter is not notified, so rows already on
     * screen keep their text until they are rebound.
     */
    public void setShowDistance(boolean showDistance) {
        adapter.setShowDistance(showDistance);
    }

    static class MerchantAdapter extends RecyclerView.Adapter<MerchantHolder> {
        private final MerchantListener listener;
        private final LocationProvider distanceFormatter;
        private final List<Merchant> merchants = new ArrayList<>();
        private final ImageUrlBuilder imageUrlProvider;
        private boolean showDistance = true;

        MerchantAdapter(MerchantListener listener, LocationProvider distanceFormatter,
                        ImageUrlBuilder imageUrlProvider) {
            this.listener = listener;
            this.distanceFormatter = distanceFormatter;
            this.imageUrlProvider = imageUrlProvider;
        }

        public void setShowDistance(boolean showDistance) {
            this.showDistance = showDistance;
        }

        /**
         * Clears and then copies, so the caller's list is not kept, and notifyDataSetChanged
         * redraws every row. A null list would throw in addAll.
         */
        void setMerchants(List<Merchant> newMerchants) {
            merchants.clear();
            merchants.addAll(newMerchants);
            notifyDataSetChanged();
        }

        @Override public MerchantHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new MerchantHolder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.ui_home_merchant_list_item, parent, false));
        }

        /**
         * A fresh click listener is set on each bind because holders are recycled and must report
         * the merchant now at this position.
         */
        @Override public void onBindViewHolder(MerchantHolder holder, int position) {
            Merchant merchant = merchants.get(position);
            holder.itemView.setOnClickListener(MerchantClickListener.create(this, merchant));
            holder.mPhoto.setImageURI(imageUrlProvider.buildUrl(1,
                    merchant.getContentImageUrl()));
            holder.mTvName.setText(merchant.getName());
            holder.mTvBio.setText(merchant.getBio());
            // When distance is hidden, the row shows the unknown-distance string resource instead
            // of a formatted value.
            if (showDistance) {
                holder.mTvDistance.setText(distanceFormatter.formatDistance(merchant.getDistance()));
            } else {
                holder.mTvDistance.setText(R.string.unknow);
            }

        }

        /**
         * Forwards just the merchant to the section's listener.
         */
        void onItemClick(Merchant merchant, View v) {
            listener.onMerchantClick(merchant);
        }

        @Override public int getItemCount() {
            return merchants.size();
        }
    }

    /**
     * Receives row taps and section-header taps; header taps carry the displayed title and the
     * section's topic.
     */
    interface MerchantListener {
        void onMerchantClick(Merchant merchant);

        void onTopicClick(String title, Topic topic);
    }
}
