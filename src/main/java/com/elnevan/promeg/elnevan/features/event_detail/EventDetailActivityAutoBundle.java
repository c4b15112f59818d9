package com.elnevan.promeg.elnevan.features.event_detail;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.elnevan.promeg.elnevan.model.event.Event;

/**
 * Moves EventDetailActivity's event in and out of Bundles under the key "mEvent". IntentBuilder
 * puts it into the launch extras, bind reads it back from an intent or saved state, and pack
 * writes it into a bundle.
 */
public final class EventDetailActivityAutoBundle {
  public static EventDetailActivityAutoBundle.IntentBuilder createIntentBuilder(Event mEvent) {
    return new EventDetailActivityAutoBundle.IntentBuilder(mEvent);
  }

  public static void bind(EventDetailActivity target, Intent intent) {
    // An intent without extras leaves mEvent unchanged instead of throwing.
    if (intent.getExtras() != null) {
      bind(target, intent.getExtras());
    }
  }

  public static void bind(EventDetailActivity target, Bundle state) {
    // containsKey is true even for a stored null. An IntentBuilder given a null event therefore
    // passes this check and sets mEvent to null.
    if (!state.containsKey("mEvent")) {
      throw new IllegalStateException("mEvent is required, but not found in the bundle.");
    }
    target.mEvent = ((Event) state.getParcelable("mEvent"));
  }

  public static void pack(EventDetailActivity source, Bundle state) {
    // pack refuses a null event, while IntentBuilder stores whatever it is given.
    if (source.mEvent == null) {
      throw new IllegalStateException("mEvent must not be null.");
    }
    state.putParcelable("mEvent", source.mEvent);
  }

  public static final class IntentBuilder {
    final Bundle args;

    public IntentBuilder(Event mEvent) {
      this.args = new Bundle();
      args.putParcelable("mEvent", mEvent);
    }

    public Intent build(Context context) {
      Intent intent = new Intent(context, EventDetailActivity.class);
      intent.putExtras(args);
      return intent;
    }
  }
}
