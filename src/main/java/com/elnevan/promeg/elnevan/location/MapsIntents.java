/*
 * Static helpers for the Google Maps app: a navigation URI for a point and a check that the app is
 * installed and enabled.
 */
package com.elnevan.promeg.elnevan.location;

import android.content.Context;
import android.content.pm.PackageManager;
import android.net.Uri;

import java.util.Locale;

public final class MapsIntents {

  private MapsIntents() {
    // No instance
  }

  public static Uri navigationUri(double lat, double lng) {
    return Uri.parse(String.format(Locale.ENGLISH, "google.navigation:q=%f,%f", lat, lng));
  }

  public static boolean isMapsInstalled(Context context) {
    boolean installed = false;
    try {
      // Returns false when the package is missing, and otherwise the enabled flag of its
      // ApplicationInfo.
      installed = context.getApplicationContext().getPackageManager().getApplicationInfo(
          "com.google.android.apps.maps", 0).enabled;
    } catch (PackageManager.NameNotFoundException ignored) {
    }

    return installed;
  }
}
