/*
 * Connects MapFragment's layout to its members. The constructor looks up the map view and the go
 * button and routes button clicks to goMap. unbind releases both, so the fragment no longer holds
 * the views.
 */
package com.elnevan.promeg.elnevan.features.map;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.elnevan.promeg.elnevan.R;

public class MapFragment_ViewBinding<T extends MapFragment> implements Unbinder {
  protected T target;

  private View goButton;

  public MapFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.mMapView = Utils.findRequiredViewAsType(source, R.id.mMapView, "field 'mMapView'", SimpleDraweeView.class);
    View view = Utils.findRequiredView(source, R.id.bt_go, "method 'goMap'");
    goButton = view;
    // The debouncing listener ignores a click that follows another too closely, so a double tap
    // does not call goMap twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.goMap();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target also works as the bound flag, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mMapView = null;
    goButton.setOnClickListener(null);
    goButton = null;

    this.target = null;
  }
}
