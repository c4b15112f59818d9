/*
 * Builds EventDetailPresenter instances: createInstance calls the no-argument constructor, then
 * passes the new object through the stored MembersInjector so its injected members are filled
 * before it is returned. get and the static create are thin entry points onto that same path.
 */
package com.elnevan.promeg.elnevan.features.event_detail;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class EventDetailFactory implements Factory {
  private final MembersInjector<EventDetailPresenter> injector;

  public EventDetailFactory(MembersInjector<EventDetailPresenter> injector) {
    assert injector != null;
    this.injector = injector;
  }

  @Override public Object get() {
    return createInstance();
  }

  public EventDetailPresenter createInstance() {
    return MembersInjectors.injectMembers(injector, new EventDetailPresenter());
  }

  public static Factory<EventDetailPresenter> create(MembersInjector<EventDetailPresenter> injector) {
    return new EventDetailFactory(injector);
  }
}
