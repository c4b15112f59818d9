/*
 * Binds every view field of a MerchantBasicInfo to the layout it is given and attaches two click
 * handlers: taps on mTvAddress call navigateTo and taps on mTvPhone call call. Each lookup is
 * required, so a layout lacking any of these ids fails, and the quoted field name appears in the
 * message. unbind clears the fields and listeners and may run only once.
 */
package com.elnevan.promeg.elnevan.features.merchant_detail;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.github.mmin18.widget.FlexLayout;
import com.elnevan.promeg.elnevan.R;

public class MerchantBasicInfo_ViewBinding<T extends MerchantBasicInfo> implements Unbinder {
  /**
   * Null after unbind, so a second unbind sees null and throws.
   */
  protected T target;

  /**
   * Held apart from the target so unbind can still reach these views after it clears the target's
   * fields.
   */
  private View addressView;
  private View phoneView;

  public MerchantBasicInfo_ViewBinding(final T target, View source) {
    this.target = target;

    target.mTvName = Utils.findRequiredViewAsType(source, R.id.mTvName, "field 'mTvName'", TextView.class);
    target.mTvBio = Utils.findRequiredViewAsType(source, R.id.mTvBio, "field 'mTvBio'", TextView.class);
    target.mTvOpenTime = Utils.findRequiredViewAsType(source, R.id.mTvOpenTime, "field 'mTvOpenTime'", TextView.class);
    View view;
    // The view is found once and used both as the field and as the click source, hence the
    // description naming both.
    view = Utils.findRequiredView(source, R.id.mTvAddress, "field 'mTvAddress' and method 'navigateTo'");
    target.mTvAddress = Utils.castView(view, R.id.mTvAddress, "field 'mTvAddress'", TextView.class);
    addressView = view;
    // Debounced, so a second tap before the main thread runs again is dropped and a quick double
    // tap starts one navigation.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.navigateTo();
      }
    });
    view = Utils.findRequiredView(source, R.id.mTvPhone, "field 'mTvPhone' and method 'call'");
    target.mTvPhone = Utils.castView(view, R.id.mTvPhone, "field 'mTvPhone'", TextView.class);
    phoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.call();
      }
    });
    target.mTvDescription = Utils.findRequiredViewAsType(source, R.id.mTvDescription, "field 'mTvDescription'", TextView.class);
    target.mPhoto = Utils.findRequiredViewAsType(source, R.id.mPhoto, "field 'mPhoto'", SimpleDraweeView.class);
    target.mFlTime = Utils.findRequiredViewAsType(source, R.id.mFlTime, "field 'mFlTime'", FlexLayout.class);
    target.mFlAddress = Utils.findRequiredViewAsType(source, R.id.mFlAddress, "field 'mFlAddress'", FlexLayout.class);
    target.mFlDial = Utils.findRequiredViewAsType(source, R.id.mFlDial, "field 'mFlDial'", FlexLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvName = null;
    target.mTvBio = null;
    target.mTvOpenTime = null;
    target.mTvAddress = null;
    target.mTvPhone = null;
    target.mTvDescription = null;
    target.mPhoto = null;
    target.mFlTime = null;
    target.mFlAddress = null;
    target.mFlDial = null;

    addressView.setOnClickListener(null);
    addressView = null;
    phoneView.setOnClickListener(null);
    phoneView = null;
  }
}
