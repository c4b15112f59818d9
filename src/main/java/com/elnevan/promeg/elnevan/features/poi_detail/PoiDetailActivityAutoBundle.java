/*
 * Moves the activity's Poi between intents, bundles and the mPoi field, always under the single
 * key "mPoi". Callers start the screen with createIntentBuilder(poi).build(context). bind copies
 * the value back into the activity, and pack writes it out for saved state.
 */
package com.elnevan.promeg.elnevan.features.poi_detail;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.elnevan.promeg.elnevan.model.poi.Poi;

public final class PoiDetailActivityAutoBundle {
  public static PoiDetailActivityAutoBundle.Builder createIntentBuilder(Poi mPoi) {
    return new PoiDetailActivityAutoBundle.Builder(mPoi);
  }

  public static void bind(PoiDetailActivity target, Intent intent) {
    Bundle bundle = intent.getExtras();
    // An intent with no extras leaves mPoi untouched instead of throwing.
    if (bundle != null) {
      bind(target, bundle);
    }
  }

  public static void bind(PoiDetailActivity target, Bundle state) {
    // Only the key's presence is checked; a null stored under it is assigned as is.
    if (!state.containsKey("mPoi")) {
      throw new IllegalStateException("mPoi is required, but not found in the bundle.");
    }
    target.mPoi = (Poi) state.getParcelable("mPoi");
  }

  public static void pack(PoiDetailActivity object, Bundle state) {
    if (object.mPoi == null) {
      // Refuses to save a missing Poi, which would make the next bind assign null.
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

    public Intent build(Context context) {
      Intent intent = new Intent(context, PoiDetailActivity.class);
      intent.putExtras(bundle);
      return intent;
    }
  }
}
