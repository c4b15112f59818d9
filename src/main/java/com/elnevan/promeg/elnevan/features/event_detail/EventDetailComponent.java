/*
 * Dagger subcomponent for the event-detail screen with no modules of its own. EventDetailActivity
 * obtains it from the app component, and EventDetailFragment injects itself through inject.
 */
package com.elnevan.promeg.elnevan.features.event_detail;

import dagger.Subcomponent;

@Subcomponent(
    modules = {})
public interface EventDetailComponent extends com.github.piasy.yamvp.dagger2.BaseComponent<EventDetailMvpView, EventDetailPresenter> {
  // Fills EventDetailFragment's @Inject fields, which here means imageUrlBuilder.
  void inject(EventDetailFragment fragment);
}
