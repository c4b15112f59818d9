/*
 * Adapter that shows merchants as rows inflated from ui_full_merchant_list_item. Each row has a
 * photo, a name, a bio and a place line that combines the location name with a formatted distance.
 * The adapter keeps its own list, which setMerchants replaces and appendMerchants extends. Row
 * clicks go through a MerchantClickListener back to onMerchantClicked and then on to the
 * OnMerchantClickListener.
 */
package com.elnevan.promeg.elnevan.merchants;

import android.content.res.Resources;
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

import java.util.ArrayList;
import java.util.List;

class FullMerchantsAdapter extends RecyclerView.Adapter<FullMerchantsAdapter.MerchantHolder> {

    static class MerchantHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.mPhoto)
        SimpleDraweeView mPhoto;
        @BindView(R.id.mTvNameBio)
        TextView mTvNameBio;
        @BindView(R.id.mTvPoi)
        TextView mTvPoi;
        @BindView(R.id.mTvBio)
        TextView mTvBio;

        MerchantHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    interface OnMerchantClickListener {
        void onMerchantClick(Merchant merchant);
    }

    private final OnMerchantClickListener listener;
    private final LocationProvider distanceFormatter;
    private final ImageUrlBuilder imageUrlBuilder;
    /**
     * The adapter's own list: callers' lists are copied in, so later changes to them do not show
     * until the next set or append.
     */
    private final List<Merchant> merchants = new ArrayList<>();

    FullMerchantsAdapter(
            OnMerchantClickListener listener,
            LocationProvider distanceFormatter,
            ImageUrlBuilder imageUrlBuilder) {
        super();
        this.listener = listener;
        this.distanceFormatter = distanceFormatter;
        this.imageUrlBuilder = imageUrlBuilder;
    }

    void setMerchants(List<Merchant> merchants) {
        this.merchants.clear();
        this.merchants.addAll(merchants);
        notifyDataSetChanged();
    }

    void appendMerchants(List<Merchant> merchants) {
        this.merchants.addAll(merchants);
        // notifyDataSetChanged rebinds every row, even though new merchants are only added at the
        // end.
        notifyDataSetChanged();
    }

    @Override
    public MerchantHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MerchantHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.ui_full_merchant_list_item, parent, false));
    }

    @Override
    public void onBindViewHolder(MerchantHolder holder, int position) {
        Merchant merchant = merchants.get(position);
        final Resources res = holder.itemView
                .getResources();

        // A new listener is made on each bind, so a recycled holder reports the merchant it
        // currently shows.
        holder.itemView.setOnClickListener(
                MerchantClickListener.create(this, merchant));
        holder.mPhoto.setImageURI(imageUrlBuilder
                .buildUrl(2, merchant.getContentImageUrl()));
        holder.mTvNameBio.setText(
                merchant.getName());
        holder.mTvBio.setText(
                merchant.getBio());

        final String poi;
        // A merchant without a location still gets a place line, with an empty name before the
        // distance.
        if (merchant.getLocation() == null) {
            poi = "";
        } else {
            poi = merchant.getLocation().getName();
        }
        // The format string receives the place name first and the formatted distance second.
        holder.mTvPoi.setText(String.format(res.getString(R.string.merchant_poi_formatter),
                poi,
                distanceFormatter.formatDistance(merchant
                        .getDistance())));
        holder.mTvPoi.setVisibility(View.VISIBLE);
    }

    void onMerchantClicked(Merchant merchant, View view) {
        listener.onMerchantClick(merchant);
    }

    @Override
    public int getItemCount() {
        return merchants.size();
    }
}
