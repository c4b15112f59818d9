package ru.solodovnikov.rxlocationmanager;

import java.util.concurrent.TimeUnit;

/**
 * Stand-in for RxLocationManager's time span (the library is not served).
 */
public class LocationTime {
    final long time;
    final TimeUnit unit;

    public LocationTime(long time, TimeUnit unit) {
        this.time = time;
        this.unit = unit;
    }
}
