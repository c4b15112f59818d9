/*
 * Declares one GET request for topics. It passes the city id, a coordinate string and a sort key
 * as query parameters and emits the parsed list as an Observable.
 */
package com.elnevan.promeg.elnevan.model.topic;

import rx.Observable;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Query;

interface TopicApi {

    @GET("topics")
    Observable<List<Topic>> fetchTopics(@Query("city_id") int cityId,
                                    @Query("_coordinate") String coordinate,
                                    @Query("sort") /* distance */ String sort);
}
