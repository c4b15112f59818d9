/*
 * Delivers one device position from MapPresenter.locate to showDirection, pairing the emitted
 * BDLocation with the destination Location fixed at creation; as a raw Action1 it casts its
 * argument, so any other type fails.
 */
package com.elnevan.promeg.elnevan.features.map;

import com.baidu.location.BDLocation;
import com.elnevan.promeg.base.model.location.Location;

import rx.functions.Action1;

final class LocationResultAction implements Action1 {
  private final MapPresenter presenter;
  private final Location location;

  public static Action1 create(MapPresenter presenter, Location location) {
    return new LocationResultAction(presenter, location);
  }

  private LocationResultAction(MapPresenter presenter, Location location) {
    this.presenter = presenter;
    this.location = location;
  }

  @Override public void call(Object o) {
    presenter.showDirection(location, (BDLocation) o);
  }
}
