package com.elnevan.promeg.elnevan.features.event_detail;

import javax.inject.Inject;

/**
 * Has no state or dependencies of its own.
 */
public class EventDetailPresenter extends com.github.piasy.b.c.b_2<EventDetailMvpView> {

  @Inject
  EventDetailPresenter() {
    super();
  }
}
