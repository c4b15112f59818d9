/*
 * Shared no-op onNext action that takes each fix of LocationProvider's network request and
 * discards it; one instance serves every subscription.
 */
package com.elnevan.promeg.elnevan.location;

import rx.functions.Action1;

final class NetworkLocationAction implements Action1<Object> {
  private static final NetworkLocationAction instance = new NetworkLocationAction();

  private NetworkLocationAction() {
    // No instances.
  }

  public static Action1<Object> getInstance() {
    return instance;
  }

  @Override public void call(Object ignored) {
    // Do nothing.
  }
}
