/*
 * Click handler that remembers one adapter and one point of interest. When clicked, it forwards
 * the entry and the clicked view to the adapter's onItemClick.
 */
package com.elnevan.promeg.elnevan.poi;

import android.view.View;

import com.elnevan.promeg.elnevan.model.poi.Poi;

final class PoiClickListener implements View.OnClickListener {
  private final PoiAdapter adapter;

  private final Poi poi;

  private PoiClickListener(PoiAdapter adapter, Poi poi) {  
    this.adapter = adapter;
    this.poi = poi;
  }

  @Override
  public void onClick(View view) {  
    adapter.onItemClick(poi, view);
  }

  public static View.OnClickListener create(PoiAdapter adapter, Poi poi) {  
    return new PoiClickListener(adapter, poi);
  }
}
