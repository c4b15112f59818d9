/*
 * Supplies TopicApi instances to the injection graph. It asks TopicModule to build one from the
 * Retrofit instance that the provider returns.
 */
package com.elnevan.promeg.elnevan.model.topic;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class TopicApiFactory implements Factory<TopicApi> {
  private final TopicModule module;

  private final Provider<Retrofit> retrofitProvider;

  public TopicApiFactory(
      TopicModule module, Provider<Retrofit> retrofitProvider) {  
    // These asserts run only when the JVM has assertions enabled.
    assert module != null;
    this.module = module;
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public TopicApi get() {  
    // Each get call fetches Retrofit and invokes the module again. A null result throws
    // NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideTopicApi(retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<TopicApi> create(
      TopicModule module, Provider<Retrofit> retrofitProvider) {  
    return new TopicApiFactory(module, retrofitProvider);
  }
}
