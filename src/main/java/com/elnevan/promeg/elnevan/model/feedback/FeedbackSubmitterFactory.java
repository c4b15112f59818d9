/*
 * Dagger factory that creates a new FeedbackSubmitter on every get call, asking the FeedbackApi
 * provider for an api each time; create is a static shorthand for the constructor.
 */
package com.elnevan.promeg.elnevan.model.feedback;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FeedbackSubmitterFactory implements Factory<FeedbackSubmitter> {
  private final Provider<FeedbackApi> apiProvider;

  public FeedbackSubmitterFactory(Provider<FeedbackApi> apiProvider) {
    assert apiProvider != null;
    this.apiProvider = apiProvider;
  }

  @Override
  public FeedbackSubmitter get() {
    return new FeedbackSubmitter(apiProvider.get());
  }

  public static Factory<FeedbackSubmitter> create(Provider<FeedbackApi> apiProvider) {
    return new FeedbackSubmitterFactory(apiProvider);
  }
}
