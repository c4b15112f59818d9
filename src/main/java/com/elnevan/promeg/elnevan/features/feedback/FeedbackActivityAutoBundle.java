/*
 * Moves the mGotoTermShip flag between FeedbackActivity and a Bundle or Intent extras under the
 * key "mGotoTermShip". Builder collects the flag into an Intent aimed at FeedbackActivity, bind
 * copies it back into the activity, and pack writes the current value out.
 */
package com.elnevan.promeg.elnevan.features.feedback;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

public final class FeedbackActivityAutoBundle {
  public static Builder createIntentBuilder() {
    return new Builder();
  }

  public static void bind(FeedbackActivity target, Intent source) {
    Bundle bundle = source.getExtras();
    // An Intent with no extras leaves the field untouched.
    if (bundle != null) {
      bind(target, bundle);
    }
  }

  public static void bind(FeedbackActivity target, Bundle source) {
    // An absent key keeps the current value, which is false for a fresh activity.
    if (source.containsKey("mGotoTermShip")) {
      target.mGotoTermShip = source.getBoolean("mGotoTermShip");
    }
  }

  public static void pack(FeedbackActivity source, Bundle target) {
    target.putBoolean("mGotoTermShip", source.mGotoTermShip);
  }

  public static final class Builder {
    final Bundle bundle = new Bundle();

    public Builder setGotoTermShip(boolean value) {
      bundle.putBoolean("mGotoTermShip", value);
      return this;
    }

    public Intent build(Context context) {
      Intent intent = new Intent(context, FeedbackActivity.class);
      intent.putExtras(bundle);
      return intent;
    }
  }
}
