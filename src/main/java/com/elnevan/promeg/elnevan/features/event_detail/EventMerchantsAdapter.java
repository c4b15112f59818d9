/*
 * Shows a fixed list of merchants, inflating each row from ui_event_merchant_list_item and filling
 * in its photo, name, bio and description. The list is copied once in the constructor and never
 * modified afterwards, so the item count stays constant. A tap on a row reaches onItemClick
 * through EventMerchantClickListener and is passed to the OnMerchantClickListener given at
 * construction.
 */
package com.elnevan.promeg.elnevan.features.event_detail;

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
import com.elnevan.promeg.elnevan.model.merchant.Merchant;

import java.util.ArrayList;
import java.util.List;

class EventMerchantsAdapter extends RecyclerView.Adapter<EventMerchantsAdapter.MerchantHolder> {

  private final List<Merchant> merchants;
  private final OnMerchantClickListener listener;
  private final ImageUrlBuilder imageUrlBuilder;

  EventMerchantsAdapter(OnMerchantClickListener listener,
      ImageUrlBuilder imageUrlBuilder, List<Merchant> merchants) {
    this.listener = listener;
    this.imageUrlBuilder = imageUrlBuilder;
    // Because of the copy, the caller can change its list afterwards without the adapter's count
    // and contents drifting apart. A null argument throws NullPointerException here.
    this.merchants = new ArrayList<>(merchants);
  }

  @Override
  public MerchantHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    return createMerchantHolder(parent, viewType);
  }

  @Override
  public void onBindViewHolder(MerchantHolder holder, int position) {
    bindMerchantHolder(holder, position);
  }

  public MerchantHolder createMerchantHolder(ViewGroup parent, int viewType) {
    // Inflating with attachToRoot false lets the RecyclerView add the row itself, while the
    // parent's layout params still apply.
    return new MerchantHolder(LayoutInflater.from(parent.getContext())
        .inflate(R.layout.ui_event_merchant_list_item, parent, false));
  }

  public void bindMerchantHolder(MerchantHolder holder, int position) {
    final Merchant merchant = merchants.get(position);
    // A new listener is set on every bind, so a recycled row always reports the merchant now at
    // this position.
    holder.itemView.setOnClickListener(EventMerchantClickListener.create(this, merchant));

    // Merchant photos use getContentImageUrl, with the same first argument 0 as the event photo in
    // EventDetailFragment.
    holder.mPhoto.setImageURI(imageUrlBuilder.buildUrl(0, merchant.getContentImageUrl()));
    holder.mTvName.setText(merchant.getName());
    holder.mTvBio.setText(merchant.getBio());
    holder.mTvDescription.setText(merchant.getDescription());
  }

  /**
   * itemView is not used; only the merchant is passed on to the listener.
   */
  void onItemClick(Merchant data, View itemView) {
    listener.onMerchantClick(data);
  }

  @Override public int getItemCount() {
    return merchants.size();
  }

  interface OnMerchantClickListener {

    void onMerchantClick(Merchant data);
  }

  static class MerchantHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.mPhoto)
    SimpleDraweeView mPhoto;
    @BindView(R.id.mTvName)
    TextView mTvName;
    @BindView(R.id.mTvBio)
    TextView mTvBio;
    @BindView(R.id.mTvDescription)
    TextView mTvDescription;

    MerchantHolder(View itemView) {
      super(itemView);
      // Binding in the constructor means each holder looks up its four views once, when the row is
      // inflated, and reuses them on every rebind.
      ButterKnife.bind(this, itemView);
    }
  }
}
