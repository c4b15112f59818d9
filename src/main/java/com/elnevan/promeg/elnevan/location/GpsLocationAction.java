/*
 * Shared no-op onNext action that takes each fix of LocationProvider's gps request and discards
 * it.
 */
package com.elnevan.promeg.elnevan.location;

import rx.functions.Action1;

final class GpsLocationAction implements Action1<Object> {
  private static final GpsLocationAction instance = new GpsLocationAction();

  private GpsLocationAction() {
    // No instances.
  }

  public static Action1<Object> getInstance() {
    return instance;
  }

  @Override public void call(Object ignored) {
    // Do nothing.
  }
}
