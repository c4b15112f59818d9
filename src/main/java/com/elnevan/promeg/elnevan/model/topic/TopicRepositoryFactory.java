/*
 * Creates a new TopicRepository on every get or provide call, each time pulling a TopicApi from
 * the supplied provider.
 */
package com.elnevan.promeg.elnevan.model.topic;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TopicRepositoryFactory implements Factory<TopicRepository> {
  private final Provider<TopicApi> apiProvider;

  public TopicRepositoryFactory(Provider<TopicApi> apiProvider) {  
    // The null check is an assert, so it is skipped unless assertions are enabled.
    assert apiProvider != null;
    this.apiProvider = apiProvider;
  }

  @Override
  public TopicRepository get() {  
    return provide();
  }

  public TopicRepository provide() {  
    return new TopicRepository(apiProvider.get());
  }

  public static Factory<TopicRepository> create(Provider<TopicApi> apiProvider) {  
    return new TopicRepositoryFactory(apiProvider);
  }
}
