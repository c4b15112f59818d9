/*
 * Fills the merchant header and contact rows of the detail layout from one Merchant, once, in the
 * constructor. Taps on the address and the phone go to the listener with that same merchant. A row
 * whose value is null or zero-length is hidden; the other fields are set directly.
 */
package com.elnevan.promeg.elnevan.features.merchant_detail;

import android.content.res.Resources;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.github.mmin18.widget.FlexLayout;
import com.elnevan.promeg.base.utils.ImageUrlBuilder;
import com.elnevan.promeg.elnevan.R;
import com.elnevan.promeg.elnevan.model.merchant.Merchant;

/**
 * Basic info of merchant
 */
class MerchantBasicInfo {
  @BindView(R.id.mTvName) TextView mTvName;
  @BindView(R.id.mTvBio) TextView mTvBio;
  @BindView(R.id.mTvOpenTime) TextView mTvOpenTime;
  @BindView(R.id.mTvAddress) TextView mTvAddress;
  @BindView(R.id.mTvPhone) TextView mTvPhone;
  @BindView(R.id.mTvDescription) TextView mTvDescription;
  @BindView(R.id.mPhoto) SimpleDraweeView mPhoto;
  @BindView(R.id.mFlTime) FlexLayout mFlTime;
  @BindView(R.id.mFlAddress) FlexLayout mFlAddress;
  @BindView(R.id.mFlDial) FlexLayout mFlDial;

  private final OnBasicInfoActionListener listener;
  /**
   * Kept only so the click handlers can hand the listener the merchant this view was filled from.
   */
  private final Merchant merchant;

  MerchantBasicInfo(View view, Merchant merchant, ImageUrlBuilder imageHelper,
      OnBasicInfoActionListener listener) {
    ButterKnife.bind(this, view);
    this.merchant = merchant;
    this.listener = listener;

    Resources resources = view.getResources();

    // Name, bio and description are trimmed without a check, so they must be non-null.
    mTvName.setText(merchant.getName().trim());
    mTvBio.setText(merchant.getBio().trim());

    // TextUtils.isEmpty is true both for null and for zero-length text, and either case hides the
    // whole time row.
    if (TextUtils.isEmpty(merchant.getOfficeHours())) {
      mFlTime.setVisibility(View.GONE);
    } else {
      // Only the format string is trimmed; the office hours are inserted as given.
      mTvOpenTime.setText(
          String.format(resources.getString(R.string.merchant_open_time_formatter).trim(),
              merchant.getOfficeHours()));
    }
    if (TextUtils.isEmpty(merchant.getAddress())) {
      mFlAddress.setVisibility(View.GONE);
    } else {
      mTvAddress.setText(merchant.getAddress().trim());
    }
    if (TextUtils.isEmpty(merchant.getPhone())) {
      mFlDial.setVisibility(View.GONE);
    } else {
      mTvPhone.setText(merchant.getPhone().trim());
    }
    mTvDescription.setText(merchant.getDescription().trim());
    mPhoto.setImageURI(imageHelper.buildUrl(0, merchant.getContentImageUrl()));
  }

  /**
   * Bound to taps on mTvAddress. Like call, it passes the stored merchant, not the text shown in
   * the view.
   */
  @OnClick(R.id.mTvAddress) void navigateTo() {
    listener.onNavigate(merchant);
  }

  @OnClick(R.id.mTvPhone) void call() {
    listener.onCall(merchant);
  }

  interface OnBasicInfoActionListener {
    void onNavigate(Merchant merchant);

    void onCall(Merchant merchant);
  }
}
