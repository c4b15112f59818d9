package com.elnevan.promeg.elnevan.features.event_detail;

import dagger.Subcomponent;

/**
 * Declares no modules; it only adds injection into EventDetailFragment.
 */
@Subcomponent(
    modules = {})
public interface EventDetailComponent extends com.github.piasy.b.b.a_2<EventDetailMvpView, EventDetailPresenter> {
  void inject(EventDetailFragment fragment);
}
