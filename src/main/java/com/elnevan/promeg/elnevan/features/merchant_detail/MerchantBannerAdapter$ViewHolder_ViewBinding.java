/*
 * Connects a banner view holder to its layout with ButterKnife: the constructor looks up the
 * required mPhoto view, stores it in the holder and sends its clicks to the holder's onClick.
 * unbind undoes both, so the holder and the view can be released.
 */
package com.elnevan.promeg.elnevan.features.merchant_detail;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.elnevan.promeg.elnevan.R;

public final class MerchantBannerAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MerchantBannerAdapter.ViewHolder target;

  /**
   * Kept so unbind can remove the click listener it set.
   */
  private View clickableView;

  public MerchantBannerAdapter$ViewHolder_ViewBinding(final MerchantBannerAdapter.ViewHolder target,
      View source) {
    this.target = target;

    View clickableView;
    clickableView = Utils.findRequiredView(source, R.id.mPhoto, "field 'mPhoto' and method 'onClick'");
    target.mPhoto = Utils.castView(clickableView, R.id.mPhoto, "field 'mPhoto'", SimpleDraweeView.class);
    this.clickableView = clickableView;
    // DebouncingOnClickListener drops repeat clicks that arrive before the main thread has run
    // again, so a quick double tap reports one click.
    clickableView.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override public void unbind() {
    MerchantBannerAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPhoto = null;

    clickableView.setOnClickListener(null);
    clickableView = null;
  }
}
