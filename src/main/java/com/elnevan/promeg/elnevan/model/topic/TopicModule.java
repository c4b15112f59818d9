/*
 * Builds the TopicApi implementation from its annotations, using whatever Retrofit instance the
 * graph provides.
 */
package com.elnevan.promeg.elnevan.model.topic;

import dagger.Module;
import dagger.Provides;

import retrofit2.Retrofit;

@Module
public class TopicModule {

    @Provides
    TopicApi provideTopicApi(Retrofit retrofit) {
        return retrofit.create(TopicApi.class);
    }
}
