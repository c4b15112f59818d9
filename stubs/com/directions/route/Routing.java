package com.directions.route;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Stand-in for the Google-Directions-Android routing library (not served; the directions web
 * service it calls cannot be reached).
 * Without the service there is no road network: the one route it reports runs straight through
 * the waypoints, in order.
 */
public class Routing extends AbstractRouting {
    private final RoutingListener listener;
    private final List<LatLng> waypoints;

    private Routing(Builder builder) {
        listener = builder.listener;
        waypoints = builder.waypoints;
    }

    @Override
    public void execute() {
        listener.onRoutingStart();
        new Handler(Looper.getMainLooper()).post(() -> {
            if (waypoints.size() < 2) {
                listener.onRoutingFailure(new RouteException("A route needs a start and an end."));
            } else {
                ArrayList<Route> routes = new ArrayList<>();
                routes.add(new Route(new ArrayList<>(waypoints)));
                listener.onRoutingSuccess(routes, 0);
            }
        });
    }

    public static class Builder {
        private RoutingListener listener;
        private List<LatLng> waypoints = new ArrayList<>();

        /**
         * The travel mode is ignored here, while the library sends it with the directions request.
         */
        public Builder travelMode(TravelMode travelMode) {
            return this;
        }

        public Builder withListener(RoutingListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder alternativeRoutes(boolean alternativeRoutes) {
            return this;
        }

        public Builder waypoints(LatLng... points) {
            waypoints = Arrays.asList(points);
            return this;
        }

        public Routing build() {
            return new Routing(this);
        }
    }
}
