/*
 * Moves the activity's destination Location between its mLocation field and a Bundle under the
 * "mLocation" key. IntentBuilder writes it into a launch intent, bind reads it back, and pack
 * writes it out while refusing null.
 */
package com.elnevan.promeg.elnevan.features.map;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.elnevan.promeg.base.model.location.Location;

public final class MapActivityAutoBundle {
  public static void bind(MapActivity target, Intent intent) {
    // An intent without extras leaves the field untouched instead of throwing.
    if (intent.getExtras() != null) {
      bind(target, intent.getExtras());
    }
  }

  public static void bind(MapActivity target, Bundle bundle) {
    // Only the key's presence is checked, so a key stored with a null value still binds null.
    if (!bundle.containsKey("mLocation")) {
      throw new IllegalStateException("mLocation is required, but not found in the bundle.");
    }
    target.mLocation = (Location) bundle.getParcelable("mLocation");
  }

  public static void pack(MapActivity source, Bundle bundle) {
    if (source.mLocation == null) {
      throw new IllegalStateException("mLocation must not be null.");
    }
    bundle.putParcelable("mLocation", source.mLocation);
  }

  public static IntentBuilder createIntentBuilder(Location location) {
    return new IntentBuilder(location);
  }

  public static final class IntentBuilder {
    final Bundle bundle = new Bundle();

    public IntentBuilder(Location location) {
      bundle.putParcelable("mLocation", location);
    }

    public Intent build(Context context) {
      Intent intent = new Intent(context, MapActivity.class);
      intent.putExtras(bundle);
      return intent;
    }
  }
}
