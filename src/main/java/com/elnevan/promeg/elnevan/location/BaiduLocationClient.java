/*
 * Wraps one process-wide Baidu LocationClient and turns its fixes into RxJava streams. The client
 * registers a single ReceiveListener, which hands each fix to every LocationListener in listeners.
 * Each subscription to observeLocation adds one such listener and starts the client. Ending a
 * subscription removes its listener, and the client stops once none remain. start and stop share a
 * static lock, so checking isStarted and acting on it happen together.
 */
package com.elnevan.promeg.elnevan.location;

import android.accounts.NetworkErrorException;
import android.content.Context;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import timber.log.Timber;

class BaiduLocationClient {
    /**
     * Paired with the double check in getInstance: only one thread builds the instance, and other
     * threads see it fully constructed.
     */
    private static volatile BaiduLocationClient instance;
    private final LocationClient client;

    public static BaiduLocationClient getInstance(Context context) {
        if (instance == null) {
            synchronized (BaiduLocationClient.class) {
                if (instance == null) {
                    // Keeps the application context, so the instance does not hold an activity.
                    instance = new BaiduLocationClient(context.getApplicationContext());
                }
            }
        }
        return instance;
    }

    private static final Object lock = new Object();

    // Copied on write: a listener may add another while the fix is handed round (a retry does).
    private List<LocationListener> listeners = new CopyOnWriteArrayList<LocationListener>();

    /**
     * Sets the options and registers the receive listener; the client does not run until start is
     * called.
     */
    public BaiduLocationClient(Context context) {
        client = new LocationClient(context);
        client.setLocOption(getLocationOption());
        registerClient(new ReceiveListener());
    }

    private LocationClientOption locationOption;

    /**
     * Built on the first call; later calls return the same object.
     */
    public LocationClientOption getLocationOption(){

        if (locationOption == null){
            locationOption = new LocationClientOption();
            //高精度
            locationOption.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);
            //坐标系使用 gcj02
            locationOption.setCoorType("gcj02");
            // Asks for a new fix every 3000 ms while started, so a subscriber can receive a stream
            // of fixes.
            locationOption.setScanSpan(3000);
            locationOption.setIsNeedAddress(true);
            locationOption.setOpenGps(true);
            locationOption.setLocationNotify(false);
            locationOption.setIsNeedLocationDescribe(false);
            locationOption.setIsNeedLocationPoiList(true);
            locationOption.setOpenGps(true);
            locationOption.setIgnoreKillProcess(true);
            locationOption.SetIgnoreCacheException(false);
            locationOption.setEnableSimulateGps(false);

        }

        return locationOption;
    }

    /**
     * Returns false and registers nothing for a null listener.
     */
    private boolean registerClient(BDLocationListener listener) {
        boolean result = false;

        if (listener != null) {
            client.registerLocationListener(listener);
            result = true;
        }

        return result;
    }

    /**
     * Each call returns a fresh Observable with its own LocationSubscribe, and nothing starts
     * until it is subscribed.
     */
    public Observable<BDLocation> observeLocation() {
        return Observable.create(new LocationSubscribe(this));
    }

    public void addListener(LocationListener listener) {
        if (listener != null) {
            listeners.add(listener);
        }
    }

    public void start() {
        Timber.d("start() called");
        // Checking and starting happen under the shared lock, so two callers cannot both start the
        // client.
        synchronized (lock) {

            if (client != null && !client.isStarted()) {
                client.start();
            }
        }
    }

    public void stop() {

        Timber.d("stop() called");

        synchronized (lock) {

            if (client != null && client.isStarted()) {
                client.stop();
            }
        }
    }
    /**
     * OnSubscribe for one observeLocation Observable. It remembers the listener of its latest
     * subscribe, so unsubscribing can remove it.
     */
    private static class LocationSubscribe implements Observable.OnSubscribe {
        private final BaiduLocationClient client;
        private LocationListener listener;

        LocationSubscribe(BaiduLocationClient client) {
            this.client = client;
        }

        /**
         * The raw OnSubscribe receives the subscriber as Object.
         */
        @Override
        public void call(Object o) {
            subscribe((Subscriber) o);
        }

        public void subscribe(final Subscriber<? super BDLocation> subscriber) {
            listener = new LocationListener() {
                @Override
                public void onLocation(BDLocation location) {
                    // A listener removed while a fix is handed round still gets that fix; it
                    // must not report to a finished subscriber.
                    if (subscriber.isUnsubscribed()) {
                        return;
                    }
                    // 61: GPS, 161: network, 66: offline, 63: network exception
                    if (location != null && (location.getLocType() == 61
                            || location.getLocType() == 161
                            || location.getLocType() == 66)) {
                        // Codes 61, 161 and 66 are delivered as values.
                        if (subscriber != null && !subscriber.isUnsubscribed()) {
                            subscriber.onNext(location);
                        }
                    } else if (location != null && location.getLocType() == 63) {
                        subscriber.onError(new NetworkErrorException("no net connect"));
                    } else {
                        // A null location or any unlisted code is reported as an error that
                        // RxJava passes on (an UnknownError would be rethrown as fatal).
                        subscriber.onError(new IllegalStateException("no location fix: " + location));
                    }
                }
            };

            client.addListener(listener);
            // Starting does nothing when the client already runs for another subscriber.
            client.start();

            // When subscription will be de-attached
            // Detaching is called by calling subscription.unsubscribe()
            subscriber.add(new Subscription() {
                @Override
                public void unsubscribe() {
                    // Unsubscribes the subscriber first, then drops its listener and stops the
                    // shared client if no other subscriber listens.
                    if (!subscriber.isUnsubscribed()) {
                        subscriber.unsubscribe();
                    }
                    stopIfRequested();
                }

                @Override
                public boolean isUnsubscribed() {
                    return subscriber.isUnsubscribed();
                }
            });
        }

        /**
         * listener is the one the latest subscribe added; a retry subscribes again only after the
         * failed subscription is unsubscribed.
         */
        private void stopIfRequested() {
            client.listeners.remove(listener);
            // While other subscribers still listen, the client keeps running.
            if (client.listeners.isEmpty()) {
                client.stop();
            }
        }
    }

    private class ReceiveListener implements BDLocationListener {
        @Override
        public void onReceiveLocation(BDLocation bdLocation) {
            Timber.d("onReceiveLocation() called with: bdLocation = [" + bdLocation + "]");

            // Iterates a snapshot of the copy-on-write list, so listeners added or removed during
            // the loop do not disturb it.
            if (listeners.size() > 0) {
                for (LocationListener nextListener : listeners) {
                    nextListener.onLocation(bdLocation);
                }
            }
        }
    }

    /**
     * One per subscription. It gets every fix, including null and error codes.
     */
    interface LocationListener {
        void onLocation(BDLocation bdLocation);
    }
}
