/*
 * Binds PoiDetailFragment's view fields to an inflated layout and routes taps on the map view to
 * navigateTo. The constructor runs once per layout and looks up every id as a required view.
 * unbind reverses this by clearing each field and the click listener, and it may be called only
 * once.
 */
package com.elnevan.promeg.elnevan.features.poi_detail;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.github.piasy.handywidgets.centertitlesidebuttonbar.CenterTitleSideButtonBar;
import com.elnevan.promeg.elnevan.R;

public class PoiDetailFragment_ViewBinding<T extends PoiDetailFragment> implements Unbinder {
  protected T target;

  /**
   * Kept apart from target.mMap, so unbind can still remove the click listener after it has nulled
   * the fragment's field.
   */
  private View mapView;

  public PoiDetailFragment_ViewBinding(final T target, View source) {
    this.target = target;

    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.mTitleBar, "field 'mTitleBar'", CenterTitleSideButtonBar.class);
    target.mMainContent = Utils.findRequiredView(source, R.id.mMainContent, "field 'mMainContent'");
    target.mPhoto = Utils.findRequiredViewAsType(source, R.id.mPhoto, "field 'mPhoto'", SimpleDraweeView.class);
    target.mDescription = Utils.findRequiredViewAsType(source, R.id.mDescription, "field 'mDescription'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.mMap, "field 'mMap' and method 'navigateTo'");
    target.mMap = Utils.castView(view, R.id.mMap, "field 'mMap'", SimpleDraweeView.class);
    mapView = view;
    // Butter Knife's debouncing listener drops a click that follows another too closely, so a
    // double tap opens the map screen once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.navigateTo();
      }
    });

    target.mMapDistTip = Utils.findRequiredViewAsType(source, R.id.mMapDistTip, "field 'mMapDistTip'", TextView.class);
    target.mSpinnerHeader = Utils.findRequiredView(source, R.id.mSpinnerHeader, "field 'mSpinnerHeader'");
  }

  @Override public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTitleBar = null;
    target.mMainContent = null;
    target.mPhoto = null;
    target.mDescription = null;
    target.mMap = null;
    target.mMapDistTip = null;
    target.mSpinnerHeader = null;

    mapView.setOnClickListener(null);
    mapView = null;

    // Clearing target is what makes a second unbind throw.
    this.target = null;
  }
}
