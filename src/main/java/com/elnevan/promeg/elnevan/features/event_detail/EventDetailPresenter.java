/*
 * Presenter for the event-detail screen, adding no state or methods beyond what YaRxPresenter
 * provides.
 */
package com.elnevan.promeg.elnevan.features.event_detail;

import javax.inject.Inject;

public class EventDetailPresenter extends com.github.piasy.yamvp.rx.YaRxPresenter<EventDetailMvpView> {

  @Inject
  EventDetailPresenter() {
    super();
  }
}
