/*
 * Dagger factory that builds a new EventRepository on every get call, resolving the EventApi from
 * its provider each time.
 */
package com.elnevan.promeg.elnevan.model.event;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EventRepositoryFactory
  implements Factory<EventRepository>
{
  private final Provider<EventApi> apiProvider;
  
  public EventRepositoryFactory(Provider<EventApi> apiProvider)
  {
    // Checked only when assertions are enabled; otherwise a null provider fails on the first get.
    assert (apiProvider != null);
    this.apiProvider = apiProvider;
  }
  
  @Override
  public EventRepository get()
  {
    return newRepository();
  }
  
  public EventRepository newRepository()
  {
    return new EventRepository(this.apiProvider.get());
  }
  
  public static Factory<EventRepository> create(Provider<EventApi> apiProvider)
  {
    return new EventRepositoryFactory(apiProvider);
  }
}
