package com.directions.route;

/**
 * Stand-in for the Google-Directions-Android routing library (not served; the directions web
 * service it calls cannot be reached).
 */
public class RouteException extends Exception {
    public RouteException(String message) {
        super(message);
    }
}
