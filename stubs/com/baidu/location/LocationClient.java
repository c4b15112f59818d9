package com.baidu.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for the Baidu location SDK's client (the SDK is a device service that cannot run here).
 * Once started it reports, on the main thread, the position a run or test sets in the system
 * properties location.latitude, location.longitude, location.cityCode and location.type (61 by
 * default), in the coordinate type of its option; again every scan span while started. Without a
 * position it reports type 167, no fix.
 */
public class LocationClient {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<BDLocationListener> listeners = new CopyOnWriteArrayList<>();
    private LocationClientOption option = new LocationClientOption();
    private boolean started;

    private final Runnable report = new Runnable() {
        @Override
        public void run() {
            if (!started) {
                return;
            }
            BDLocation location = new BDLocation();
            location.setCoorType(option.coorType);
            String latitude = System.getProperty("location.latitude");
            String longitude = System.getProperty("location.longitude");
            if (latitude != null && longitude != null) {
                location.setLatitude(Double.parseDouble(latitude));
                location.setLongitude(Double.parseDouble(longitude));
                location.setCityCode(System.getProperty("location.cityCode", ""));
                location.setLocType(Integer.parseInt(System.getProperty("location.type", "61")));
            } else {
                location.setLocType(167);
            }
            for (BDLocationListener listener : listeners) {
                listener.onReceiveLocation(location);
            }
            if (option.scanSpan >= 1000) {
                handler.postDelayed(this, option.scanSpan);
            }
        }
    };

    /**
     * The context is ignored in this stub; the SDK's client binds to its location service through
     * it.
     */
    public LocationClient(Context context) {
    }

    public void setLocOption(LocationClientOption option) {
        this.option = option;
    }

    public void registerLocationListener(BDLocationListener listener) {
        listeners.add(listener);
    }

    public boolean isStarted() {
        return started;
    }

    public void start() {
        started = true;
        handler.removeCallbacks(report);
        handler.post(report);
    }

    public void stop() {
        started = false;
        handler.removeCallbacks(report);
    }
}
