/*
 * Drives the map screen from the device location. startLocating takes one location fix,
 * reverse-geocodes it through GeocoderRepository, and hands the result to handlePlaces on the main
 * thread. navigateTo either lets the view launch the maps app or takes another single fix and
 * builds a directions URL from it to the destination. Subscriptions are registered with
 * addUtilDestroy, errors go to ErrorHandler.ON_ERROR, and view calls are skipped while no view is
 * attached.
 */
package com.elnevan.promeg.elnevan.features.map;

import android.content.Context;

import com.baidu.location.BDLocation;
import com.elnevan.promeg.base.utils.ErrorHandler;
import com.elnevan.promeg.base.model.location.Location;
import com.elnevan.promeg.elnevan.location.LocationProvider;
import com.elnevan.promeg.elnevan.location.MapsIntents;
import com.elnevan.promeg.elnevan.model.geo.GeocoderRepository;
import com.elnevan.promeg.elnevan.model.geo.BdLocation;

import javax.inject.Inject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;

public class MapPresenter extends com.github.piasy.yamvp.rx.YaRxPresenter<MapView> {

  private final LocationProvider locationProvider;
  private final Context appContext;
  private final GeocoderRepository geocoderRepository;

  @Inject public MapPresenter(LocationProvider locationProvider, Context context, GeocoderRepository geocoderRepository) {
    this.locationProvider = locationProvider;
    // Only the application context is kept, so the presenter holds no reference to the context
    // that was injected.
    appContext = context.getApplicationContext();
    this.geocoderRepository = geocoderRepository;
  }

  void startLocating() {
    addUtilDestroy(locationProvider.observeLocation()
        .take(1)
        .flatMap(LocationToPlacesFunc.create(this))
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(PlacesResultAction.create(this), ErrorHandler.ON_ERROR));
  }

  Observable<BdLocation> fetchPlaces(BDLocation location) {
    return requestPlaces(location);
  }

  void handlePlaces(BdLocation placesResponse) {
    if (isViewAttached()) {
      // A country code of 0 requests showStaticMap(true); any other code requests false.
      if (placesResponse.getResult().getAddressComponent().getCountryCode() == 0) {
        getView().showStaticMap(true);
      } else {
        getView().showStaticMap(false);
      }
    }
  }

  // Hands off to the external maps app when possible, otherwise resolves directions from the current location.
  void navigateTo(Location place) {
    if (MapsIntents.isMapsInstalled(appContext)) {
      if (isViewAttached()) {
        getView().navigateWithMapsApp();
      }
    } else {
      locate(place);
    }
  }

  private void locate(final Location place) {
    // Unlike startLocating, this chain subscribes on the io scheduler; take(1) ends the stream
    // after the first fix.
    addUtilDestroy(locationProvider.observeLocation()
        .take(1)
        .subscribeOn(rx.schedulers.Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(LocationResultAction.create(this, place), ErrorHandler.ON_ERROR));
  }

  void showDirection(Location target, BDLocation location) {
    if (isViewAttached()) {
      final double latitude = location.getLatitude();
      final double longitude = location.getLongitude();
      // The device fix is the origin and target is the destination; the origin also goes to the
      // view, which reads the destination from its own mLocation.
      String url = locationProvider.directionsUrl(latitude, longitude, target.latitude(), target.longitude());
      getView().openDirection(url, latitude, longitude);
    }
  }

  private Observable<BdLocation> requestPlaces(BDLocation location) {
    return geocoderRepository.reverseGeocode(location.getLatitude(), location.getLongitude(), location.getCoorType());
  }

}
