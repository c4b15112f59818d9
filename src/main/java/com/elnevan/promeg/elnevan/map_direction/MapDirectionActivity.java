/*
 * Shows directions from an origin to a destination passed in the launch extras. If the Google Maps
 * app is installed and enabled, it receives a navigation URI for the destination. Otherwise the
 * title bar's back button finishes the activity, and one of two paths follows. Without Play
 * Services, a WebView loads mWebMapUrl. With Play Services, an embedded map fragment is added,
 * onMapReady starts a transit route request, and onRoutingSuccess draws every returned route plus
 * start and end markers. The routing callbacks share googleMap, the two LatLng fields and the
 * polyline list set up in onCreate.
 */
package com.elnevan.promeg.elnevan.map_direction;

import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.directions.route.AbstractRouting;
import com.directions.route.Route;
import com.directions.route.RouteException;
import com.directions.route.Routing;
import com.directions.route.RoutingListener;
import com.github.piasy.handywidgets.centertitlesidebuttonbar.CenterTitleSideButtonBar;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.PolylineOptions;
import com.elnevan.promeg.elnevan.R;
import com.elnevan.promeg.elnevan.location.MapsIntents;
import com.zalnevex.autobundle.AutoBundle;
import com.zalnevex.autobundle.AutoBundleField;

import java.util.ArrayList;
import java.util.List;

public class MapDirectionActivity extends android.support.v7.app.AppCompatActivity implements RoutingListener, OnMapReadyCallback {
    /**
     * Lines drawn for the current routes, kept so that a later success can remove them; the list
     * is created only on the embedded-map path.
     */
    private List<com.google.android.gms.maps.model.Polyline> polylines;
    private LatLng originLatLng, destLatLng;
    /**
     * Set in onMapReady, which is also where routing starts, so it is non-null by the time
     * onRoutingSuccess uses it.
     */
    private com.google.android.gms.maps.GoogleMap googleMap;

    @BindView(R.id.mTitleBar)
    CenterTitleSideButtonBar mTitleBar;
    @BindView(R.id.mWebView)
    WebView mWebView;
    @BindView(R.id.mTvLoading)
    TextView mTvLoading;
    @BindView(R.id.mMapFragment)
    FrameLayout mMapFragment;

    /**
     * These fields are filled from the launch extras by AutoBundle.bind at the start of onCreate.
     */
    @AutoBundleField
    String mWebMapUrl;
    @AutoBundleField
    String mOriginName;
    @AutoBundleField
    double mOriginLat;
    @AutoBundleField
    double mOriginLng;
    @AutoBundleField
    String mDestName;
    @AutoBundleField
    double mDestLat;
    @AutoBundleField
    double mDestLng;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Runs first because every branch below reads the extra fields.
        AutoBundle.bind(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_map_direction);
        ButterKnife.bind(this);

        // On this path Google Maps receives only the destination; the origin fields go unused.
        if (isGoogleMapsInstalled()) {
            Uri navigationIntentUri = MapsIntents.navigationUri(mDestLat, mDestLng);
            Intent mapIntent = new Intent(Intent.ACTION_VIEW, navigationIntentUri);
            // Restricting the intent to this package means only the Maps app can handle it.
            mapIntent.setPackage("com.google.android.apps.maps");
            startActivity(mapIntent);
        } else {
            // The back button only finishes the activity; see onNavigateBack.
            mTitleBar.setLeftButtonOnClickListener(NavigateBackListener.create(this));

            // The embedded map needs Play Services, so without them the page at mWebMapUrl is
            // shown in the WebView instead.
            if (!isPlayServicesAvailable()) {
                mWebView.setVisibility(View.VISIBLE);
                mTvLoading.setVisibility(View.VISIBLE);

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                    // The guard is needed because this static method exists only from KitKat on.
                    // The two literals differ, so it always passes false and remote debugging of
                    // WebView contents stays off.
                    WebView.setWebContentsDebuggingEnabled("dev".equals("prod"));
                }

                mWebView.getSettings().setJavaScriptEnabled(true);
                // Extends the SSL-warning client, so certificate errors still prompt the user
                // while link handling and the loading label are customised.
                mWebView.setWebViewClient(new SslWarningWebViewClient(this) {
                    @Override
                    public boolean shouldOverrideUrlLoading(WebView view, String url) {
                        view.loadUrl(url);
                        return true;
                    }

                    @Override
                    public void onPageFinished(WebView view, String url) {
                        super.onPageFinished(view, url);
                        // The loading label is hidden when any page finishes, including pages
                        // reached through later links.
                        mTvLoading.setVisibility(View.GONE);
                    }
                });
                mWebView.loadUrl(mWebMapUrl);
            } else if (isGoogleMapsInstalled()) {
                Intent mapIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(mWebMapUrl));
                startActivity(mapIntent);
                finish();
            } else {
                // Embedded-map path: the container is made visible and a SupportMapFragment is
                // added into it.
                mMapFragment.setVisibility(View.VISIBLE);

                com.google.android.gms.maps.SupportMapFragment googleMapFragment = new com.google.android.gms.maps.SupportMapFragment();
                getSupportFragmentManager()
                        .beginTransaction()
                        .add(R.id.mMapFragment, googleMapFragment)
                        .commit();

                // The LatLng fields and the polyline list are created before getMapAsync, so they
                // exist when onMapReady and the routing callbacks run.
                originLatLng = new LatLng(mOriginLat, mOriginLng);
                destLatLng = new LatLng(mDestLat, mDestLng);
                polylines = new ArrayList<>();

                googleMapFragment.getMapAsync(this);
            }
        }
    }

    /**
     * Target of NavigateBackListener; the clicked view is ignored.
     */
    void onNavigateBack(View caller) {
        finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back first steps through WebView history. When there is no history, as on the map paths
        // where the WebView never loaded a page, the default handling applies.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && mWebView.canGoBack()) {
            mWebView.goBack();
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }

    private boolean isPlayServicesAvailable() {
        int status = com.google.android.gms.common.GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(this);
        // 0 is the success status code
        return status == 0;
    }

    private boolean isGoogleMapsInstalled() {
        try {
            // Flag 0 requests no extra metadata. A missing package throws NameNotFoundException,
            // which is caught below.
            ApplicationInfo info = getPackageManager().getApplicationInfo("com.google.android.apps.maps", 0);
            // A Maps app that is installed but disabled counts as not installed.
            return info.enabled;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    @Override
    public void onMapReady(com.google.android.gms.maps.GoogleMap googleMap) {
        // The map is kept for onRoutingSuccess, which draws on it.
        MapDirectionActivity.this.googleMap = googleMap;
        // Requests transit directions between the two points with alternative routes, so
        // onRoutingSuccess may receive several routes; results arrive through this activity's
        // RoutingListener methods.
        new Routing.Builder()
                .travelMode(AbstractRouting.TravelMode.TRANSIT)
                .withListener(this)
                .alternativeRoutes(true)
                .waypoints(originLatLng, destLatLng)
                .build()
                .execute();
    }

    @Override
    public void onRoutingFailure(RouteException exception) {
    }

    @Override
    public void onRoutingStart() {
    }

    @Override
    public void onRoutingSuccess(ArrayList<Route> arrayList, int i) {
        // The camera is centred on the origin at zoom 14 rather than fitted to the routes.
        com.google.android.gms.maps.CameraUpdate cameraUpdate = com.google.android.gms.maps.CameraUpdateFactory.newLatLngZoom(originLatLng, 14.0F);
        googleMap.moveCamera(cameraUpdate);
        // Lines from an earlier success are removed from the map before the list is replaced.
        if (polylines.size() > 0) {
            for (com.google.android.gms.maps.model.Polyline poly : polylines) {
                poly.remove();
            }
        }

        polylines = new ArrayList<>();
        for (int j = 0; j < arrayList.size(); j++) {

            PolylineOptions polyOptions = new PolylineOptions();
            polyOptions.color(Color.GRAY);
            // Each later route is drawn 3 units wider, so routes 0, 1 and 2 get widths 10, 13 and
            // 16, all in grey.
            polyOptions.width(10 + j * 3);
            polyOptions.addAll(arrayList.get(j).getPoints());
            com.google.android.gms.maps.model.Polyline polyline = googleMap.addPolyline(polyOptions);
            polylines.add(polyline);

        }

        // Start and end markers use the app's own drawables and sit at the origin and the
        // destination.
        MarkerOptions startMarkerOptions = new MarkerOptions();
        startMarkerOptions.position(originLatLng);
        startMarkerOptions.icon(com.google.android.gms.maps.model.BitmapDescriptorFactory.fromResource(R.drawable.ic_marker_start));
        googleMap.addMarker(startMarkerOptions);

        MarkerOptions endMarkerOptions = new MarkerOptions();
        endMarkerOptions.position(destLatLng);
        endMarkerOptions.icon(com.google.android.gms.maps.model.BitmapDescriptorFactory.fromResource(R.drawable.ic_marker_end));
        googleMap.addMarker(endMarkerOptions);
    }

    @Override
    public void onRoutingCancelled() {
    }
}
