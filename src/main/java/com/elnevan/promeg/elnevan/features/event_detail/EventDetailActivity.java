/*
 * Hosts one EventDetailFragment for the event in mEvent. setupLayout builds the fragment with that
 * event as its arguments, and initInjector fetches the event-detail subcomponent from the
 * application component. onSaveInstanceState writes the event back under the key the bundle helper
 * reads.
 */
package com.elnevan.promeg.elnevan.features.event_detail;

import android.os.Bundle;

import com.elnevan.promeg.elnevan.BootstrapApp;
import com.elnevan.promeg.elnevan.SingleFragmentActivity;
import com.elnevan.promeg.elnevan.model.event.Event;
import com.zalnevex.autobundle.AutoBundleField;

public class EventDetailActivity extends SingleFragmentActivity {

  private EventDetailComponent component;

  /**
   * EventDetailActivityAutoBundle.bind sets this from an intent's extras or a saved bundle, under
   * the key "mEvent".
   */
  @AutoBundleField
  Event mEvent;

  /**
   * Returns null until initInjector() has assigned the component.
   */
  @Override
  public com.github.piasy.yamvp.dagger2.BaseComponent component() {
        return getComponent();
    }

  @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

  @Override
    protected void setupLayout() {
        // mEvent must already hold the event here. A null value would be stored in the fragment's
        // arguments and only dereferenced later, in EventDetailFragment.onViewCreated.
        setFragment(EventDetailFragmentAutoBundle.createFragmentBuilder(mEvent).build());
    }

  @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The key matches the one EventDetailActivityAutoBundle.bind checks, so the event can be
        // restored from this saved state.
        outState.putParcelable("mEvent",mEvent);
    }

  @Override
  protected void initInjector() {
    component =
        BootstrapApp.getInstance().getAppComponent().eventDetailComponent();
  }

  public EventDetailComponent getComponent() {
    return component;
  }

}
