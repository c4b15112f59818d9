/*
 * Turns a latitude/longitude pair into one comma-separated text value.
 */
package com.elnevan.promeg.elnevan.model;

import java.util.Locale;

public final class CoordinateFormatter {
    private CoordinateFormatter() {
    }

    public static String format(double latitude, double longitude) {
        // Longitude comes first, and the ENGLISH locale forces a dot decimal, so (31.2, 121.5)
        // gives "121.500000,31.200000".
        return String.format(Locale.ENGLISH, "%f,%f", longitude, latitude);
    }
}
