/*
 * Dagger module that supplies EventApi by asking the injected Retrofit to create an implementation
 * of the interface.
 */
package com.elnevan.promeg.elnevan.model.event;

import dagger.Module;
import dagger.Provides;

import retrofit2.Retrofit;

@Module
public class EventModule
{
  @Provides
  EventApi provideEventApi(Retrofit retrofit)
  {
    return retrofit.create(EventApi.class);
  }
}
