/*
 * Creates FeedbackPresenter: createInstance takes a FeedbackSubmitter from the provider, passes it
 * to the constructor, then runs the members injector on the result. get and the static create are
 * entry points onto that path.
 */
package com.elnevan.promeg.elnevan.features.feedback;

import com.elnevan.promeg.elnevan.model.feedback.FeedbackSubmitter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class FeedbackPresenterFactory implements Factory {
  private final MembersInjector<FeedbackPresenter> injector;
  private final Provider<FeedbackSubmitter> provider;

  public FeedbackPresenterFactory(MembersInjector<FeedbackPresenter> injector, Provider<FeedbackSubmitter> provider) {
    assert injector != null;
    this.injector = injector;
    assert provider != null;
    this.provider = provider;
  }

  @Override public Object get() {
    return createInstance();
  }

  public FeedbackPresenter createInstance() {
    // The provider is asked once per call, so each presenter gets whatever instance the provider
    // supplies at that moment.
    return MembersInjectors.injectMembers(injector, new FeedbackPresenter(provider.get()));
  }

  public static Factory<FeedbackPresenter> create(MembersInjector<FeedbackPresenter> injector, Provider<FeedbackSubmitter> provider) {
    return new FeedbackPresenterFactory(injector, provider);
  }
}
