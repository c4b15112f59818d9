package com.directions.route;

/**
 * Stand-in for the Google-Directions-Android routing library (not served; the directions web
 * service it calls cannot be reached).
 */
public abstract class AbstractRouting {
    public enum TravelMode {
        BIKING, DRIVING, WALKING, TRANSIT
    }

    /** Runs the request: the listener hears the start, then the routes or the failure. */
    public abstract void execute();
}
