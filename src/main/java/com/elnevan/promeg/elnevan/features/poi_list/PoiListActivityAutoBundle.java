/*
 * Carries the city id between an Intent or Bundle and PoiListActivity under the single key
 * "mCityId": IntentBuilder packs it into extras for launching, bind copies it back into the
 * activity field, and pack writes it out for saving.
 */
package com.elnevan.promeg.elnevan.features.poi_list;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

public final class PoiListActivityAutoBundle {
  /**
   * Create Builder
   */
  public static IntentBuilder createIntentBuilder(
      int cityId
      ) {
    return new IntentBuilder(
        cityId
    );
  }

  /**
   * Bind Intent
   */
  public static void bind(PoiListActivity target, Intent intent) {
    // An intent with no extras leaves mCityId untouched instead of failing.
    if (intent.getExtras() != null) {
      bind(target, intent.getExtras());
    }
  }

  /**
   * Bind Bundle
   */
  public static void bind(PoiListActivity target, Bundle bundle) {
    // A missing key throws rather than leaving the id at its default of 0.
    if (!bundle.containsKey("mCityId")) {
      throw new IllegalStateException("mCityId is required, but not found in the bundle.");
    }
    target.mCityId = bundle.getInt("mCityId");
  }

  /**
   * Pack Bundle
   */
  public static void pack(PoiListActivity target, Bundle bundle) {
    bundle.putInt("mCityId", target.mCityId);
  }

  public static final class IntentBuilder {
    final Bundle args = new Bundle();

    public IntentBuilder(
        int cityId
        ) {
      args.putInt("mCityId", cityId);
    }

    public Intent build(Context context) {
      Intent intent = new Intent(context, PoiListActivity.class);
      intent.putExtras(args);
      return intent;
    }
  }
}
