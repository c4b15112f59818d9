/*
 * Retrofit endpoint that fetches the events of one city, sending the id as the city_id query
 * parameter and returning the list as an Observable.
 */
package com.elnevan.promeg.elnevan.model.event;

import rx.Observable;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Query;

interface EventApi
{
  @GET("events")
  Observable<List<Event>> listEvents(@Query("city_id") int cityId);
}
