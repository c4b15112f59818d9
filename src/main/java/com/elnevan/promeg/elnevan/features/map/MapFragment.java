/*
 * Shows a static map of one destination Location and offers navigation to it, leaving each
 * decision to MapPresenter. loadData starts a one-shot locate whose reverse-geocoding result comes
 * back through showStaticMap. The go button calls navigateTo, which calls back either
 * navigateWithMapsApp or openDirection with a directions URL. mLocation must be bound from the
 * fragment arguments before any of these run.
 */
package com.elnevan.promeg.elnevan.features.map;

import android.content.Intent;

import butterknife.BindView;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.elnevan.promeg.base.model.location.Location;
import com.elnevan.promeg.elnevan.NetworkAwareFragment;
import com.elnevan.promeg.elnevan.R;
import com.elnevan.promeg.elnevan.location.LocationProvider;
import com.elnevan.promeg.elnevan.location.MapsIntents;
import com.elnevan.promeg.elnevan.map_direction.MapDirectionActivityAutoBundle;
import com.zalnevex.autobundle.AutoBundleField;

import javax.inject.Inject;

public class MapFragment extends NetworkAwareFragment<MapView, MapPresenter, MapComponent> implements MapView {

  @BindView(R.id.mMapView) SimpleDraweeView mMapView;
  @Inject LocationProvider mapUrlBuilder;

  @AutoBundleField Location mLocation;

  @Override protected String getPageName() {
    return "MapFragment";
  }

  @Override protected int getLayoutId() {
    return R.layout.fragment_map;
  }

  @Override protected void loadData() {
    presenter.startLocating();

    // Logs the destination coordinates, not the device's position.
    timber.log.Timber.d("BdLocation%f,%f", mLocation.latitude(), mLocation.longitude());
  }

  @Override protected void inject(MapComponent component) {
    component.inject(MapFragment.this);
  }

  @Override public void navigateWithMapsApp() {
    // The intent is limited to one package; MapPresenter.navigateTo calls this only after
    // MapsIntents.isMapsInstalled returns true.
    Intent intent = new Intent(Intent.ACTION_VIEW, MapsIntents.navigationUri(mLocation.latitude(), mLocation.longitude()));
    intent.setPackage("com.google.android.apps.maps");
    startActivity(intent);
  }

  @Override public void openDirection(String mapUrl, double fromLatitude, double fromLongitude) {
    // From the device's position to mLocation; the places have no names here.
    startActivity(MapDirectionActivityAutoBundle.createIntentBuilder(mapUrl, null, fromLatitude, fromLongitude,
        null, mLocation.latitude(), mLocation.longitude())
        .build(getContext()));
  }

  @Override public void showStaticMap(boolean isLandscape) {
    // The coordinates come from mLocation, not from the device position.
    mMapView.setImageURI(mapUrlBuilder.staticMapUri(isLandscape, mLocation.latitude(), mLocation.longitude(), -1, -1, 2));
  }

  @OnClick(R.id.bt_go) void goMap() {
    presenter.navigateTo(mLocation);
  }
}
