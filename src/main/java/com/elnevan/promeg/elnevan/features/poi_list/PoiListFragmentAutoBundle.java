/*
 * Creates PoiListFragment instances with the city id in their arguments under "mCityId" and copies
 * it back into the fragment field; bind and pack mirror the activity helper but read the
 * fragment's own arguments.
 */
package com.elnevan.promeg.elnevan.features.poi_list;

import android.os.Bundle;

public final class PoiListFragmentAutoBundle {
  /**
   * Create Builder
   */
  public static FragmentBuilder createFragmentBuilder(
      int cityId
      ) {
    return new FragmentBuilder(
        cityId
    );
  }

  /**
   * Bind fragment
   */
  public static void bind(PoiListFragment target) {
    // A fragment created without arguments gets a null bundle here, so containsKey in the next
    // bind throws NullPointerException.
    bind(target, target.getArguments());
  }

  /**
   * Bind bundle
   */
  public static void bind(PoiListFragment target, Bundle bundle) {
    if (!bundle.containsKey("mCityId")) {
      throw new IllegalStateException("mCityId is required, but not found in the bundle.");
    }
    target.mCityId = bundle.getInt("mCityId");
  }

  /**
   * Pack Bundle
   */
  public static void pack(PoiListFragment target, Bundle bundle) {
    bundle.putInt("mCityId", target.mCityId);
  }

  public static final class FragmentBuilder {
    final Bundle args = new Bundle();

    public FragmentBuilder(
        int cityId
        ) {
      args.putInt("mCityId", cityId);
    }

    public PoiListFragment build() {
      PoiListFragment fragment = new PoiListFragment();
      fragment.setArguments(args);
      return fragment;
    }
  }
}
