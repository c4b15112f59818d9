/*
 * Moves MapDirectionActivity's seven launch values between Bundles and the activity's fields,
 * using keys equal to the field names. IntentBuilder writes the values into an Intent aimed at the
 * activity. bind reads them back and checks that each key is present. pack writes the current
 * field values into a state Bundle.
 */
package com.elnevan.promeg.elnevan.map_direction;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

public final class MapDirectionActivityAutoBundle {

    public static IntentBuilder createIntentBuilder(String mWebMapUrl, String mOriginName, double mOriginLat, double mOriginLng, String mDestName, double mDestLat, double mDestLng) {
        return new IntentBuilder(mWebMapUrl, mOriginName, mOriginLat, mOriginLng, mDestName, mDestLat, mDestLng);
    }

    /**
     * An intent without extras is skipped, which leaves every field at its default: null strings
     * and 0.0 coordinates.
     */
    public static void bind(MapDirectionActivity target, Intent intent) {
        if (intent.getExtras()!=null) bind(target, intent.getExtras());
    }

    /**
     * Keys are checked in field order and the first missing one throws, so the fields before it
     * are already assigned. Only presence is checked: a key stored with a null string passes and
     * sets the field to null.
     */
    public static void bind(MapDirectionActivity target, Bundle state) {
        if (!state.containsKey("mWebMapUrl")) {
            throw new IllegalStateException("mWebMapUrl is required, but not found in the bundle.");
        }
        target.mWebMapUrl = state.getString("mWebMapUrl");
        if (!state.containsKey("mOriginName")) {
            throw new IllegalStateException("mOriginName is required, but not found in the bundle.");
        }
        target.mOriginName = state.getString("mOriginName");
        if (!state.containsKey("mOriginLat")) {
            throw new IllegalStateException("mOriginLat is required, but not found in the bundle.");
        }
        // getDouble returns 0.0 for a key holding another type, so the presence check is the only
        // guard on the coordinates.
        target.mOriginLat = state.getDouble("mOriginLat");
        if (!state.containsKey("mOriginLng")) {
            throw new IllegalStateException("mOriginLng is required, but not found in the bundle.");
        }
        target.mOriginLng = state.getDouble("mOriginLng");
        if (!state.containsKey("mDestName")) {
            throw new IllegalStateException("mDestName is required, but not found in the bundle.");
        }
        target.mDestName = state.getString("mDestName");
        if (!state.containsKey("mDestLat")) {
            throw new IllegalStateException("mDestLat is required, but not found in the bundle.");
        }
        target.mDestLat = state.getDouble("mDestLat");
        if (!state.containsKey("mDestLng")) {
            throw new IllegalStateException("mDestLng is required, but not found in the bundle.");
        }
        target.mDestLng = state.getDouble("mDestLng");
    }

    /**
     * Only the three strings are checked for null, because the doubles are primitives and are
     * always written. The checks run between writes, so a null mOriginName throws after mWebMapUrl
     * is already in state.
     */
    public static void pack(MapDirectionActivity source, Bundle state) {
        if (source.mWebMapUrl == null) {
            throw new IllegalStateException("mWebMapUrl must not be null.");
        }
        state.putString("mWebMapUrl", source.mWebMapUrl);
        if (source.mOriginName == null) {
            throw new IllegalStateException("mOriginName must not be null.");
        }
        state.putString("mOriginName", source.mOriginName);
        state.putDouble("mOriginLat", source.mOriginLat);
        state.putDouble("mOriginLng", source.mOriginLng);
        if (source.mDestName == null) {
            throw new IllegalStateException("mDestName must not be null.");
        }
        state.putString("mDestName", source.mDestName);
        state.putDouble("mDestLat", source.mDestLat);
        state.putDouble("mDestLng", source.mDestLng);
    }

    public static final class IntentBuilder {
        /**
         * Filled once in the constructor and reused by every build call.
         */
        final Bundle bundle = new Bundle();

        /**
         * There are no null checks here: a null string is stored under its key and later passes
         * bind's presence check. Example: (url, "A", 1.0, 2.0, "B", 3.0, 4.0) yields seven extras,
         * which bind copies back field by field.
         */
        public IntentBuilder(String mWebMapUrl, String mOriginName, double mOriginLat, double mOriginLng, String mDestName, double mDestLat, double mDestLng) {
            bundle.putString("mWebMapUrl", mWebMapUrl);
            bundle.putString("mOriginName", mOriginName);
            bundle.putDouble("mOriginLat", mOriginLat);
            bundle.putDouble("mOriginLng", mOriginLng);
            bundle.putString("mDestName", mDestName);
            bundle.putDouble("mDestLat", mDestLat);
            bundle.putDouble("mDestLng", mDestLng);
        }

        /**
         * Each call makes a new explicit Intent and copies the shared bundle's entries into its
         * extras.
         */
        public Intent build(Context context) {
            Intent intent = new Intent(context, MapDirectionActivity.class);
            intent.putExtras(bundle);
            return intent;
        }
    }
}
