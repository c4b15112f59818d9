/*
 * Application-wide location helper. Building it starts two background location requests whose
 * results are thrown away. observeLocation hands out fixes from the shared BaiduLocationClient.
 * The other methods turn distances and coordinates into display text and map URIs. Each URL is
 * formatted with Locale.ENGLISH, so decimals keep a dot on any device locale.
 */
package com.elnevan.promeg.elnevan.location;

import android.content.Context;
import android.content.res.Resources;
import android.location.Location;
import android.net.Uri;
import android.view.ViewGroup;

import com.baidu.location.BDLocation;
import com.elnevan.promeg.base.utils.ErrorHandler;

import java.util.Locale;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;
import javax.inject.Singleton;

import rx.Observable;
import rx.schedulers.Schedulers;
import ru.solodovnikov.rxlocationmanager.LocationRequestBuilder;
import ru.solodovnikov.rxlocationmanager.LocationTime;

@Singleton
public class LocationProvider {

  private final LocationTime cacheTimeout = new LocationTime(30, TimeUnit.MINUTES);
  private final Resources resources;
  private final Context context;

  /**
   * Each construction starts a new pair of requests, so more than one instance repeats them.
   */
  @Inject
  LocationProvider(Context context) {
    this.context = context;
    resources = context.getResources();

    startLocationRequests();
  }

  /**
   * Starts one "network" request and one "gps" request. Both feed actions that discard their
   * values, and errors go to ErrorHandler.ON_ERROR.
   */
  private void startLocationRequests() {
    // Fallback fix given to the network request's builder; its coordinates are set here, not
    // measured.
    final Location lastLocationProto = new Location("gps");
    lastLocationProto.setLatitude(13.750319);
    lastLocationProto.setLongitude(100.491503);
    // Network request with a 5-second LocationTime; subscribeOn(Schedulers.io()) moves the
    // subscription off the caller's thread.
    new LocationRequestBuilder(context).addRequestLocation("network", new LocationTime(5, TimeUnit.SECONDS))
        .setDefaultLocation(lastLocationProto)
        .create()
        .subscribeOn(Schedulers.io())
        .subscribe(NetworkLocationAction.getInstance(), ErrorHandler.ON_ERROR);

    // The gps request has a 30-second LocationTime and no fallback.
    new LocationRequestBuilder(context).addRequestLocation("gps", new LocationTime(30, TimeUnit.SECONDS))
        .create()
        .subscribeOn(Schedulers.io())
        .subscribe(GpsLocationAction.getInstance(), ErrorHandler.ON_ERROR);
  }

  /**
   * 定位
   *
   * @return the location
   */
  public Observable<BDLocation> observeLocation() {
    // Each call returns a new Observable. The client starts on subscription and stops when its
    // last subscriber leaves.
    return BaiduLocationClient.getInstance(context).observeLocation();
  }

  /**
   * Format distance string.
   *
   * @param meters the meters
   * @return the string
   */
  public String formatDistance(double meters) {
    // Truncates at both steps. 999.9 gives "999 m". 1234 gives 1234/100 = 12, then 12/10.0 = 1.2,
    // so "1.2 km". 1999 gives "1.9 km".
    int m = (int) meters;
    if (m < 1000) {
      return String.format("%d m", m);
    } else {
      return String.format("%.1f km", (m / 100) / 10.0);
    }
  }

  /**
   * Static map uri.
   *
   * @param clientId      whether to use the China map host
   * @param latitude      the latitude
   * @param longitude     the longitude
   * @param desiredWidth  the desired width
   * @param desiredHeight the desired height
   * @param scale         the scale
   * @return the uri
   */
  public Uri staticMapUri(boolean clientId, double latitude, double longitude, int desiredWidth,
                          int desiredHeight, int scale) {
    // WRAP_CONTENT gives half the screen side and MATCH_PARENT the whole side; on a
    // 1080-pixel-wide screen, WRAP_CONTENT gives width 540.
    switch (desiredWidth) {
      case ViewGroup.LayoutParams.WRAP_CONTENT:
        desiredWidth = resources.getDisplayMetrics().widthPixels / 2;
        break;
      case ViewGroup.LayoutParams.MATCH_PARENT:
        desiredWidth = resources.getDisplayMetrics().widthPixels;
        break;
      default:
        // Any other value is looked up as a dimension resource, and an unknown id makes
        // getDimensionPixelSize throw Resources.NotFoundException.
        desiredWidth = resources.getDimensionPixelSize(desiredWidth);
        break;
    }
    switch (desiredHeight) {
      case ViewGroup.LayoutParams.WRAP_CONTENT:
        desiredHeight = resources.getDisplayMetrics().heightPixels / 2;
        break;
      case ViewGroup.LayoutParams.MATCH_PARENT:
        desiredHeight = resources.getDisplayMetrics().heightPixels;
        break;
      default:
        desiredHeight = resources.getDimensionPixelSize(desiredHeight);
        break;
    }
    final String base = clientId ? "https://ditu.google.cn/" : "https://maps.googleapis.com/";
    return Uri.parse(String.format(Locale.ENGLISH,
        "%smaps/api/staticmap?zoom=16&size=%dx%d&maptype=roadmap&markers=%f,%f&key=%s&scale=%d&format=jpg",
        base, desiredWidth, desiredHeight, latitude, longitude, "YOUR_GOOGLE_MAPS_API_KEY", scale));
  }

    public String directionsUrl(double exploreFromLatitude, double exploreFromLongitude,
                                double exploreToLatitude, double exploreToLongitude){
        // Each coordinate goes in with %f, so it has six decimal places.
        return String.format(Locale.ENGLISH, "http://maps.google.com/maps?saddr=%f,%f&daddr=%f,%f",
                exploreFromLatitude, exploreFromLongitude, exploreToLatitude, exploreToLongitude);
    }
}
