/*
 * Binds MapDirectionActivity's four view fields by resource id on construction and clears them on
 * unbind; the target is held only until unbind.
 */
package com.elnevan.promeg.elnevan.map_direction;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.github.piasy.handywidgets.centertitlesidebuttonbar.CenterTitleSideButtonBar;
import com.elnevan.promeg.elnevan.R;

public class MapDirectionActivity_ViewBinding<T extends MapDirectionActivity> implements Unbinder {
  protected T target;

  public MapDirectionActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup requires the view to exist with the given type; otherwise it fails with a
    // message naming the field.
    target.mTitleBar = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.mTitleBar, "field 'mTitleBar'", CenterTitleSideButtonBar.class);
    target.mWebView = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.mWebView, "field 'mWebView'", WebView.class);
    target.mTvLoading = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.mTvLoading, "field 'mTvLoading'", TextView.class);
    target.mMapFragment = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.mMapFragment, "field 'mMapFragment'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first one clears target at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTitleBar = null;
    target.mWebView = null;
    target.mTvLoading = null;
    target.mMapFragment = null;

    this.target = null;
  }
}
