/*
 * Feeds photo URLs into a banner pager: each PhotoItem holds one URL, and each ViewHolder loads
 * its item's image through the shared ImageUrlBuilder and reports taps to the OnPhotoClickListener
 * by position. The adapter passes the same listener and URL builder to every holder it creates.
 * ButterKnife fills mPhoto and routes its clicks to onClick.
 */
package com.elnevan.promeg.elnevan.features.merchant_detail;

import android.net.Uri;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.elnevan.promeg.base.utils.ImageUrlBuilder;
import com.elnevan.promeg.elnevan.R;
import com.elnevan.promeg.elnevan.banner.BasePagerAdapter;

class MerchantBannerAdapter extends BasePagerAdapter<MerchantBannerAdapter.PhotoItem, MerchantBannerAdapter.ViewHolder> {
  private final OnPhotoClickListener listener;
  private final ImageUrlBuilder imageHelper;

  MerchantBannerAdapter(OnPhotoClickListener listener, ImageUrlBuilder imageHelper) {
    this.listener = listener;
    this.imageHelper = imageHelper;
  }

  @Override protected ViewHolder createViewHolder(ViewGroup parent, int viewType) {
    return new ViewHolder(parent, listener, imageHelper);
  }

  static class PhotoItem {
    private final String url;

    PhotoItem(String url) {
      this.url = url;
    }

    String getUrl() {
      return url;
    }

    @Override public String toString() {
      return "mPhoto = " + url;
    }
  }

  static final class ViewHolder extends BasePagerAdapter.ItemViewHolder<PhotoItem> {
    /**
     * Set on every bind, so onClick reports the position last bound to this holder, and that is
     * the index the listener receives.
     */
    private int position;
    private final OnPhotoClickListener listener;
    private final ImageUrlBuilder imageHelper;

    private ViewHolder(ViewGroup parent, OnPhotoClickListener listener, ImageUrlBuilder imageHelper) {
      super(parent);
      this.listener = listener;
      this.imageHelper = imageHelper;
    }

    @Override protected int getLayoutResId() {
      return R.layout.ui_home_banner_item;
    }

    @BindView(R.id.mPhoto) SimpleDraweeView mPhoto;

    @Override protected void bind(PhotoItem item, int position) {
      this.position = position;
      // The URL is built with 0 as the first argument, the same call the basic info header makes
      // for its content image.
      Uri uri = imageHelper.buildUrl(0, item.getUrl());
      mPhoto.setImageURI(uri);
    }

    @OnClick(R.id.mPhoto) void onClick() {
      listener.onPhotoClick(position);
    }
  }

  public interface OnPhotoClickListener {
    void onPhotoClick(int position);
  }
}
