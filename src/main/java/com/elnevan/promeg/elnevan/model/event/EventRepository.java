package com.elnevan.promeg.elnevan.model.event;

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
  
  /**
   * Passes the call straight to the API, with no caching or change to the result.
   */
  public rx.d_2<List<Event>> loadEvents(int cityId)
  {
    return this.api.listEvents(cityId);
  }
}
