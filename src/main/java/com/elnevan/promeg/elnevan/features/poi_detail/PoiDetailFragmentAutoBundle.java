/*
 * Carries the fragment's Poi in its arguments bundle under the key "mPoi". The builder creates the
 * fragment with those arguments, bind reads them back into mPoi, and pack writes mPoi into saved
 * state.
 */
package com.elnevan.promeg.elnevan.features.poi_detail;

import android.os.Bundle;

import com.elnevan.promeg.elnevan.model.poi.Poi;

public final class PoiDetailFragmentAutoBundle {
  public static PoiDetailFragmentAutoBundle.Builder createFragmentBuilder(Poi mPoi) {
    return new PoiDetailFragmentAutoBundle.Builder(mPoi);
  }

  public static void bind(PoiDetailFragment target) {
    // Requires the arguments to have been set, as Builder.build does; a fragment created without
    // them has no bundle to read.
    bind(target, target.getArguments());
  }

  public static void bind(PoiDetailFragment target, Bundle state) {
    if (!state.containsKey("mPoi")) {
      throw new IllegalStateException("mPoi is required, but not found in the bundle.");
    }
    target.mPoi = (Poi) state.getParcelable("mPoi");
  }

  public static void pack(PoiDetailFragment object, Bundle state) {
    if (object.mPoi == null) {
      throw new IllegalStateException("mPoi must not be null.");
    }
    state.putParcelable("mPoi", object.mPoi);
  }

  public static final class Builder {
    final Bundle bundle;

    public Builder(Poi mPoi) {
      bundle = new Bundle();
      bundle.putParcelable("mPoi", mPoi);
    }

    public PoiDetailFragment build() {
      PoiDetailFragment fragment = new PoiDetailFragment();
      fragment.setArguments(bundle);
      return fragment;
    }
  }
}
