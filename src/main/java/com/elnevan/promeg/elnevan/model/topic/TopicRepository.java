/*
 * Wraps TopicApi for callers. It turns a latitude and longitude into the coordinate string through
 * CoordinateFormatter and always sends the sort key "distance".
 */
package com.elnevan.promeg.elnevan.model.topic;

import rx.Observable;

import java.util.List;

import javax.inject.Inject;

import com.elnevan.promeg.elnevan.model.CoordinateFormatter;

public class TopicRepository {

    private final TopicApi api;

    @Inject
    TopicRepository(TopicApi api) {
        this.api = api;
    }

    public Observable<List<Topic>> fetchNearbyTopics(int cityId, double lat, double lng) {
        return api.fetchTopics(cityId, CoordinateFormatter.format(lat, lng), "distance");
    }
}
