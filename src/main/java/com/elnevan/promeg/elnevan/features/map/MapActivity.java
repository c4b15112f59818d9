/*
 * Hosts a MapFragment for one destination Location, which arrives in the launch intent under the
 * "mLocation" key written by createIntent. setupLayout hands that field to the fragment's
 * arguments. initInjector obtains the MapComponent from the application component, so component()
 * can give it to the base class.
 */
package com.elnevan.promeg.elnevan.features.map;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.elnevan.promeg.base.model.location.Location;
import com.elnevan.promeg.elnevan.BootstrapApp;
import com.elnevan.promeg.elnevan.SingleFragmentActivity;
import com.zalnevex.autobundle.AutoBundleField;

public class MapActivity extends SingleFragmentActivity {

  private MapComponent component;
  @AutoBundleField Location mLocation;

  @Override public com.github.piasy.yamvp.dagger2.BaseComponent component() {
    return getComponent();
  }

  /**
   * For example, latitude 31.2 and longitude 121.5 become one Location that the intent carries as
   * a parcelable extra.
   */
  public static Intent createIntent(Context context, double latitude, double longitude) {
    return MapActivityAutoBundle.createIntentBuilder(
        Location.builder().latitude(latitude).longitude(longitude).build()).build(context);
  }

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
  }

  @Override protected void setupLayout() {
    MapFragment fragment = MapFragmentAutoBundle.createFragmentBuilder(mLocation).build();
    setFragment(fragment);
  }

  @Override protected void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
    // This is the same key that MapActivityAutoBundle.bind reads, so the saved bundle can be bound
    // back after the activity is recreated.
    outState.putParcelable("mLocation", mLocation);
  }

  @Override protected void initInjector() {
    component = BootstrapApp.getInstance()
        .getAppComponent()
        .mapComponent();
  }

  public MapComponent getComponent() {
    return component;
  }
}
