/*
 * Moves the fragment's destination Location between its mLocation field and its arguments Bundle
 * under the "mLocation" key. FragmentBuilder stores it, bind reads it back and throws if the key
 * is absent, and pack refuses a null field.
 */
package com.elnevan.promeg.elnevan.features.map;

import android.os.Bundle;

import com.elnevan.promeg.base.model.location.Location;

public final class MapFragmentAutoBundle {
  public static void bind(MapFragment target) {
    // A fragment created without FragmentBuilder or setArguments has null arguments, and the next
    // call then fails on the null bundle.
    Bundle args = target.getArguments();
    bind(target, args);
  }

  public static void bind(MapFragment target, Bundle bundle) {
    if (!bundle.containsKey("mLocation")) {
      throw new IllegalStateException("mLocation is required, but not found in the bundle.");
    }
    target.mLocation = (Location) bundle.getParcelable("mLocation");
  }

  public static void pack(MapFragment source, Bundle bundle) {
    if (source.mLocation == null) {
      throw new IllegalStateException("mLocation must not be null.");
    }
    bundle.putParcelable("mLocation", source.mLocation);
  }

  public static FragmentBuilder createFragmentBuilder(Location location) {
    return new FragmentBuilder(location);
  }

  public static final class FragmentBuilder {
    final Bundle bundle = new Bundle();

    public FragmentBuilder(Location location) {
      bundle.putParcelable("mLocation", location);
    }

    public MapFragment build() {
      MapFragment fragment = new MapFragment();
      fragment.setArguments(bundle);
      return fragment;
    }
  }
}
