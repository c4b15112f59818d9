package com.directions.route;

import java.util.ArrayList;

/**
 * Stand-in for the Google-Directions-Android routing library (not served; the directions web
 * service it calls cannot be reached).
 */
public interface RoutingListener {
    void onRoutingFailure(RouteException e);

    void onRoutingStart();

    void onRoutingSuccess(ArrayList<Route> routes, int shortestRouteIndex);

    void onRoutingCancelled();
}
