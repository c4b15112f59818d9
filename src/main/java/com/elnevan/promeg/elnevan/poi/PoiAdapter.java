/*
 * Shows a list of points of interest in a RecyclerView, with one inflated item layout per entry
 * holding a photo and a name. Callers replace or extend the list, and either change triggers a
 * full refresh. Binding attaches a click listener that carries the entry, and clicks come back
 * through onItemClick to the supplied OnPoiClickListener.
 */
package com.elnevan.promeg.elnevan.poi;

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
import com.elnevan.promeg.elnevan.model.poi.Poi;

import java.util.ArrayList;
import java.util.List;

public class PoiAdapter extends RecyclerView.Adapter<PoiAdapter.MerchantHolder> {

    public interface OnPoiClickListener {
        void onPoiClicked(Poi poi);
    }

    private final List<Poi> items;
    private final OnPoiClickListener listener;
    private final ImageUrlBuilder imageUrlBuilder;
    private final int itemLayoutRes;
    private final int spanCount;
    private final int spacing;

    public PoiAdapter(OnPoiClickListener listener,
                      ImageUrlBuilder imageUrlBuilder,
                      int itemLayoutRes,
                      int spanCount,
                      int spacing) {
        // The adapter owns this list and copies incoming entries into it. Later changes to a
        // caller's list therefore do not affect what is shown until setItems or addItems is called
        // again.
        this.items = new ArrayList<>();
        this.listener = listener;
        this.imageUrlBuilder = imageUrlBuilder;
        this.itemLayoutRes = itemLayoutRes;
        this.spanCount = spanCount;
        this.spacing = spacing;
    }

    public void setItems(List<Poi> items) {
        this.items.clear();
        this.items.addAll(items);
        // notifyDataSetChanged redraws every row, even when only the appended entries are new.
        notifyDataSetChanged();
    }

    public void addItems(List<Poi> items) {
        this.items.addAll(items);
        notifyDataSetChanged();
    }


    @Override
    public MerchantHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // Passing false for attachToRoot applies the parent's layout params while leaving
        // attachment to the RecyclerView.
        View viewHolder = inflater.inflate(itemLayoutRes, parent, false);
        return new MerchantHolder(viewHolder);
    }

    @Override
    public void onBindViewHolder(MerchantHolder holder, int position) {
        Poi poi = items.get(position);

        // A new listener is made on each bind, so a recycled view always reports the entry now at
        // its position.
        holder.itemView.setOnClickListener(PoiClickListener.create(this, poi));

        holder.mPhoto.setImageURI(imageUrlBuilder.buildUrl(0, poi.getPhotoUrl()));
        holder.mTvName.setText(poi.getName());
    }

    void onItemClick(Poi poi, View v) {
        this.listener.onPoiClicked(poi);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    static class MerchantHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.mPhoto)
        SimpleDraweeView mPhoto;

        @BindView(R.id.mTvName)
        TextView mTvName;

        MerchantHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
