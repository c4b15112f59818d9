package com.elnevan.promeg.elnevan.features.map;

import android.content.Context;

import com.baidu.location.BDLocation;
import com.elnevan.promeg.base.error.ErrorHandler;
import com.elnevan.promeg.base.model.location.Location;
import com.elnevan.promeg.elnevan.location.LocationProvider;
import com.elnevan.promeg.elnevan.location.MapsIntents;
import com.elnevan.promeg.elnevan.model.geo.GeocoderRepository;
import com.elnevan.promeg.elnevan.model.geo.Location2;

import javax.inject.Inject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;

public class MapPresenter extends com.github.piasy.b.c.b_2<MapView> {

  private final LocationProvider repository;
  private final Context appContext;
  private final GeocoderRepository nearbyRepository;

  @Inject public MapPresenter(LocationProvider repository, Context context, GeocoderRepository geocoderRepository) {
    this.repository = repository;
    // Keeps only the application context, so an activity context passed in is not retained.
    appContext = context.getApplicationContext();
    nearbyRepository = geocoderRepository;
  }

  void startLocating() {
    // A location from observeLocation is turned into a reverse-geocode request by
    // LocationToPlacesFunc; the result reaches handlePlaces, and errors go to
    // ErrorHandler.ON_ERROR.
    b(repository.observeLocation()
        .c(1)
        .b(LocationToPlacesFunc.create(this))
        .a(AndroidSchedulers.mainThread())
        .a(PlacesResultAction.create(this), ErrorHandler.ON_ERROR));
  }

  Observable<Location2> fetchPlaces(BDLocation location) {
    return requestPlaces(location);
  }

  void handlePlaces(Location2 placesResponse) {
    if (c()) {
      // getResult() and getAddressComponent() must be non-null. Country code 0 selects
      // showStaticMap(true); any other value selects false.
      if (placesResponse.getResult().getAddressComponent().getCountryCode() == 0) {
        d().showStaticMap(true);
      } else {
        d().showStaticMap(false);
      }
    }
  }

  // Hands off to the external maps app when possible, otherwise resolves directions from the current location.
  void navigateTo(Location place) {
    // On this branch place is not passed on.
    if (MapsIntents.isMapsInstalled(appContext)) {
      if (c()) {
        d().checkNetworkConnection();
      }
    } else {
      locate(place);
    }
  }

  private void locate(final Location place) {
    // place rides along in LocationResultAction so it reaches showDirection with the location fix.
    b(repository.observeLocation()
        .c(1)
        .b(rx.f.a_2.c())
        .a(AndroidSchedulers.mainThread())
        .a(LocationResultAction.create(this, place), ErrorHandler.ON_ERROR));
  }

  void showDirection(Location target, BDLocation location) {
    if (c()) {
      final double latitude = location.c();
      final double longitude = location.d();
      // Device coordinates go first and the destination last.
      String url = repository.directionsUrl(latitude, longitude, target.latitude(), target.longitude());
      d().openDirection(url);
    }
  }

  private Observable<Location2> requestPlaces(BDLocation location) {
    return nearbyRepository.reverseGeocode(location.c(), location.d(), location.g());
  }

}
