/*
 * Thin data source for events: loadEvents forwards the city id to EventApi and returns that
 * Observable unchanged, with no caching, mapping or scheduling added here.
 */
package com.elnevan.promeg.elnevan.model.event;

import rx.Observable;

import java.util.List;

import javax.inject.Inject;

public class EventRepository
{
  private final EventApi api;
  
  @Inject
  EventRepository(EventApi api)
  {
    this.api = api;
  }
  
  public Observable<List<Event>> loadEvents(int cityId)
  {
    return this.api.listEvents(cityId);
  }
}
