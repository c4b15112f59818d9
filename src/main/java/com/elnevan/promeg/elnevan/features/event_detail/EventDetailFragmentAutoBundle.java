package com.elnevan.promeg.elnevan.features.event_detail;

import android.os.Bundle;

import com.elnevan.promeg.elnevan.model.event.Event;

/**
 * Stores and restores EventDetailFragment's event under the key "mEvent". FragmentBuilder puts it
 * into a new fragment's arguments, bind copies it back into the field, and pack writes it into
 * another bundle.
 */
public final class EventDetailFragmentAutoBundle {
  public static EventDetailFragmentAutoBundle.FragmentBuilder createFragmentBuilder(Event mEvent) {
    return new EventDetailFragmentAutoBundle.FragmentBuilder(mEvent);
  }

  public static void bind(EventDetailFragment target) {
    // getArguments() is null for a fragment created without arguments, and bind(target, state)
    // then throws NullPointerException at containsKey.
    bind(target, target.getArguments());
  }

  public static void bind(EventDetailFragment target, Bundle state) {
    if (!state.containsKey("mEvent")) {
      throw new IllegalStateException("mEvent is required, but not found in the bundle.");
    }
    target.mEvent = ((Event) state.getParcelable("mEvent"));
  }

  public static void pack(EventDetailFragment source, Bundle state) {
    // Only pack rejects a null event. FragmentBuilder accepts one, and bind then sets the field to
    // null.
    if (source.mEvent == null) {
      throw new IllegalStateException("mEvent must not be null.");
    }
    state.putParcelable("mEvent", source.mEvent);
  }

  public static final class FragmentBuilder {
    final Bundle args;

    public FragmentBuilder(Event mEvent) {
      this.args = new Bundle();
      args.putParcelable("mEvent", mEvent);
    }

    public EventDetailFragment build() {
      EventDetailFragment fragment = new EventDetailFragment();
      fragment.setArguments(args);
      return fragment;
    }
  }
}
