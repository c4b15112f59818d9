/*
 * Dagger factory that produces an EventApi on each get call. It takes a Retrofit from its provider
 * and passes it to EventModule.provideEventApi.
 */
package com.elnevan.promeg.elnevan.model.event;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class EventModuleProvideEventApiFactory
  implements Factory<EventApi>
{
  private final EventModule module;
  private final Provider<Retrofit> retrofitProvider;
  
  public EventModuleProvideEventApiFactory(EventModule module, Provider<Retrofit> retrofitProvider)
  {
    // These asserts run only when assertions are enabled; otherwise a null argument is accepted
    // here and fails later, inside get.
    assert (module != null);
    this.module = module;
    assert (retrofitProvider != null);
    this.retrofitProvider = retrofitProvider;
  }
  
  @Override
  public EventApi get()
  {
    return provideEventApi();
  }
  
  public EventApi provideEventApi()
  {
    // Nothing is cached, so each call asks the module again; a null result becomes a
    // NullPointerException with this message instead of reaching the caller.
    return Preconditions.checkNotNull(this.module.provideEventApi(this.retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
  
  public static Factory<EventApi> create(EventModule module, Provider<Retrofit> retrofitProvider)
  {
    return new EventModuleProvideEventApiFactory(module, retrofitProvider);
  }
}
