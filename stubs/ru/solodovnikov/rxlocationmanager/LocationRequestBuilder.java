package ru.solodovnikov.rxlocationmanager;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;

import rx.Observable;
import rx.subscriptions.Subscriptions;

/**
 * Stand-in for RxLocationManager's request builder (the library is not served): one location
 * update from a LocationManager provider within a timeout, else the default location if one is
 * set, else the error.
 */
public class LocationRequestBuilder {
    private final LocationManager locationManager;
    private String provider;
    private LocationTime timeout;
    private Location defaultLocation;

    public LocationRequestBuilder(Context context) {
        locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }

    public LocationRequestBuilder addRequestLocation(String provider, LocationTime timeout) {
        // Each call replaces the previous provider and timeout here, whereas the library tries the
        // added requests in turn.
        this.provider = provider;
        this.timeout = timeout;
        return this;
    }

    public LocationRequestBuilder setDefaultLocation(Location location) {
        defaultLocation = location;
        return this;
    }

    public Observable<Location> create() {
        Observable<Location> request = Observable.<Location>create(subscriber -> {
            LocationListener listener = new LocationListener() {
                @Override
                public void onLocationChanged(Location location) {
                    subscriber.onNext(location);
                    subscriber.onCompleted();
                }

                @Override
                public void onStatusChanged(String provider, int status, Bundle extras) {
                }

                @Override
                public void onProviderEnabled(String provider) {
                }

                @Override
                public void onProviderDisabled(String provider) {
                }
            };
            locationManager.requestSingleUpdate(provider, listener, Looper.getMainLooper());
            subscriber.add(Subscriptions.create(() -> locationManager.removeUpdates(listener)));
        }).timeout(timeout.time, timeout.unit);
        return defaultLocation == null ? request : request.onErrorReturn(error -> defaultLocation);
    }
}
