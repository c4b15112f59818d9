/*
 * Exercises the place list, place detail, static map and directions screens against the shared
 * test server, checking requests, laid-out views and the intents each screen starts. Which
 * directions path runs depends on the packages registered through install(). With nothing
 * installed the directions are a WebView page, with the Play services package a map fragment draws
 * the route, and with the maps app package the screens start a navigation intent instead. Requests
 * are matched by substring through count(), and map images are checked through the text of their
 * Fresco controller. Between two clicks on one screen the tests idle, so that Butter Knife's
 * posted task re-enables clicks.
 */
package com.elnevan.promeg.elnevan;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.elnevan.promeg.elnevan.features.map.MapActivity;
import com.elnevan.promeg.elnevan.features.merchant_detail.MerchantDetailActivity;
import com.elnevan.promeg.elnevan.features.poi_detail.PoiDetailActivity;
import com.elnevan.promeg.elnevan.features.poi_detail.PoiDetailActivityAutoBundle;
import com.elnevan.promeg.elnevan.features.poi_list.PoiListActivity;
import com.elnevan.promeg.elnevan.features.poi_list.PoiListActivityAutoBundle;
import com.elnevan.promeg.elnevan.map_direction.MapDirectionActivity;
import com.elnevan.promeg.elnevan.map_direction.MapDirectionActivityAutoBundle;
import com.elnevan.promeg.elnevan.model.GsonAdapterFactoryProvider;
import com.elnevan.promeg.elnevan.model.poi.Poi;
import com.elnevan.promeg.elnevan.spinner.ShadeSpinner;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.gson.GsonBuilder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSslErrorHandler;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class PlacesTest extends ScreenTest {
    /**
     * Its origin is the device position set in ScreenTest and its destination the point
     * directions() passes, so the test can compare it with what the WebView loads.
     */
    private static final String WEB_URL = "http://maps.google.com/maps?saddr=13.75,100.49&daddr=13.76,100.49";

    private static void install(String packageName) {
        // Registers an enabled package with Robolectric's package manager, so lookups by that name
        // find it installed for the rest of the test.
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        info.applicationInfo = new android.content.pm.ApplicationInfo();
        info.applicationInfo.packageName = packageName;
        info.applicationInfo.enabled = true;
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
    }

    private static String image(View view) {
        // The controller's string form includes the image request, which the tests search for the
        // map service and the marker coordinates.
        return ((SimpleDraweeView) view).getController().toString();
    }

    private long count(String request) {
        // Counts recorded requests whose text contains the fragment; a result of 1 for
        // page=2&per-page=20 means that page was asked for exactly once.
        return server.requests().stream().filter(r -> r.contains(request)).count();
    }

    @Test
    public void thePlaceListPagesItsCitysPlacesAndKeepsItsCityWhenRecreated() throws Exception {
        // Twenty-five places in city 1, five more than one 20-row page; weights fall from 99 for
        // Place 1, which the list is expected to show first.
        for (int i = 1; i <= 25; i++) {
            data.add("locations", "id", i, "name", "Place " + i, "photo_url", "http://img/" + i + ".jpg",
                    "description", "d", "city_id", 1, "lat", 13.75, "lng", 100.49, "weight", 100 - i);
        }
        serve();
        ActivityController<PoiListActivity> controller = Robolectric.buildActivity(PoiListActivity.class,
                PoiListActivityAutoBundle.createIntentBuilder(1).build(RuntimeEnvironment.getApplication())).setup();
        RecyclerView list = controller.get().findViewById(R.id.mRvPoi);
        // Waits for the first request for city 1 and for a laid-out row.
        idleUntil(() -> list.getAdapter() != null && count("city_id=1") == 1 && list.getChildCount() > 0);
        assertEquals("Place 1", ((TextView) list.getChildAt(0).findViewById(R.id.mTvName)).getText().toString());
        // Row 19 is the last row of page 1, so reaching it asks for page 2 exactly once; the extra
        // idle lets any further load run, so a stray page=-1 request would be caught.
        list.scrollToPosition(19);
        idleUntil(() -> count("page=2&per-page=20") == 1);
        idle();
        assertEquals(0, count("page=-1"));

        list.scrollToPosition(0);
        idle();
        // The clicked row must pass the whole Poi to the next screen in the mPoi extra.
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent detail = shadowOf(controller.get()).getNextStartedActivity();
        assertEquals("Place 1", detail.<Poi>getParcelableExtra("mPoi").getName());

        // The recreated activity must still ask for city 1, so page 1, page 2 and the reload make
        // at least three such requests; its title bar buttons are then clicked and must finish it.
        controller.recreate();
        idleUntil(() -> count("city_id=1&_coordinate") >= 3);
        ViewGroup bar = controller.get().findViewById(R.id.mTitleBar);
        for (int i = 0; i < bar.getChildCount(); i++) {
            if (bar.getChildAt(i) instanceof Button) {
                bar.getChildAt(i).performClick();
            }
        }
        assertTrue(controller.get().isFinishing());
    }

    @Test
    public void aPlaceShowsItsMapByTheGeocodedCountryAndItsMerchantsByCategory() throws Exception {
        // Merchant 9, in Seafood, is added at place 5 next to merchant 1 (Food) and merchant 2
        // (Shopping), so place 5 has three merchants.
        standardData().merchant(9, 1, 12, "Shop 9", 13.77, 100.49, 9, "location_id", 5);
        serve();
        // Overrides the @Before position with one inside the standard countries row, lat 18 to
        // 53.6 and lng 73.5 to 134.8, so the map image is expected from the service the test
        // checks for that country.
        System.setProperty("location.latitude", "39.9");
        System.setProperty("location.longitude", "116.4");
        // Parsed with the app's adapter factory; its distance of 2500 must show as 2.5 km.
        Poi palace = new GsonBuilder().registerTypeAdapterFactory(GsonAdapterFactoryProvider.newFactory()).create()
                .fromJson("{\"id\":5,\"name\":\"Grand Palace\",\"photo_url\":\"http://img/p5.jpg\",\"description\":"
                        + "\"The palace\",\"city_id\":1,\"lat\":13.76,\"lng\":100.49,\"distance\":2500}", Poi.class);
        PoiDetailActivity detail = launch(PoiDetailActivity.class,
                PoiDetailActivityAutoBundle.createIntentBuilder(palace).build(RuntimeEnvironment.getApplication()));
        assertEquals("The palace", ((TextView) detail.findViewById(R.id.mDescription)).getText().toString());
        TextView tip = detail.findViewById(R.id.mMapDistTip);
        idleUntil(() -> tip.getText().length() > 0);
        assertEquals("2.5 km from you", tip.getText().toString());
        assertTrue(image(detail.findViewById(R.id.mMap)).contains("https://ditu.google.cn/maps/api/staticmap"));

        ShadeSpinner categories = detail.findViewById(R.id.mCategorySelector);
        idleUntil(() -> categories.getVisibility() == View.VISIBLE);
        // Seafood merchant 9 falls under Food, so only two categories appear; choosing Shopping,
        // item 2, leaves merchant 2 alone.
        assertEquals(Arrays.asList("All", "Food", "Shopping"), categories.getItems());
        RecyclerView merchants = detail.findViewById(R.id.mRvMerchant);
        assertEquals(3, merchants.getAdapter().getItemCount());
        categories.getListView().performItemClick(null, 2, 2);
        idleUntil(() -> merchants.getAdapter().getItemCount() == 1);
        merchants.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertEquals(MerchantDetailActivity.class.getName(),
                shadowOf(detail).getNextStartedActivity().getComponent().getClassName());
        // Idling before the map click lets Butter Knife re-enable clicks after the row click.
        idle();
        detail.findViewById(R.id.mMap).performClick();
        assertEquals(MapActivity.class.getName(), shadowOf(detail).getNextStartedActivity().getComponent().getClassName());

        // Old City, place 7 in city 2, has no merchants, so after its single merchant request the
        // sorter stays hidden.
        Poi oldCity = new GsonBuilder().registerTypeAdapterFactory(GsonAdapterFactoryProvider.newFactory()).create()
                .fromJson("{\"id\":7,\"name\":\"Old City\",\"photo_url\":\"p\",\"description\":\"d\",\"city_id\":2,\"lat\":18.79,\"lng\":98.98}", Poi.class);
        PoiDetailActivity empty = launch(PoiDetailActivity.class,
                PoiDetailActivityAutoBundle.createIntentBuilder(oldCity).build(RuntimeEnvironment.getApplication()));
        idleUntil(() -> count("locations/7/merchants") == 1);
        idle();
        assertTrue(!empty.findViewById(R.id.mSorterSelector).isShown());
    }

    @Test
    public void theMapGoesByTheMapsAppOrByTheDirectionsFromHere() throws Exception {
        standardData();
        serve();
        // Nothing is installed yet, so the first Go click opens MapDirectionActivity with the web
        // directions address and the device position as origin; coordinates are written with six
        // decimals.
        MapActivity map = launch(MapActivity.class, MapActivity.createIntent(RuntimeEnvironment.getApplication(), 13.76, 100.49));
        SimpleDraweeView image = map.findViewById(R.id.mMapView);
        idleUntil(() -> image.getController() != null);
        assertTrue(image(image).contains("https://maps.googleapis.com/maps/api/staticmap"));
        assertTrue(image(image).contains("markers=13.760000,100.490000"));
        map.findViewById(R.id.bt_go).performClick();
        idleUntil(() -> shadowOf(map).peekNextStartedActivity() != null);
        Intent directions = shadowOf(map).getNextStartedActivity();
        assertEquals(MapDirectionActivity.class.getName(), directions.getComponent().getClassName());
        assertEquals("http://maps.google.com/maps?saddr=13.750000,100.490000&daddr=13.760000,100.490000",
                directions.getStringExtra("mWebMapUrl"));
        assertEquals(13.75, directions.getDoubleExtra("mOriginLat", 0), 0);
        assertEquals(100.49, directions.getDoubleExtra("mDestLng", 0), 0);

        // After idling re-enables clicks, installing the maps app makes Go start a navigation
        // intent to that package instead.
        idle();
        install("com.google.android.apps.maps");
        map.findViewById(R.id.bt_go).performClick();
        Intent navigation = shadowOf(map).getNextStartedActivity();
        assertEquals("google.navigation:q=13.760000,100.490000", navigation.getData().toString());
        assertEquals("com.google.android.apps.maps", navigation.getPackage());
    }

    private static MapDirectionActivity directions() {
        // Builds the directions intent with the web address, origin 13.75, 100.49 and destination
        // 13.76, 100.49.
        return launch(MapDirectionActivity.class, MapDirectionActivityAutoBundle.createIntentBuilder(WEB_URL, null,
                13.75, 100.49, null, 13.76, 100.49).build(RuntimeEnvironment.getApplication()));
    }

    @Test
    public void withoutPlayServicesTheDirectionsAreAWebPage() throws Exception {
        // No Play services package is installed, so the screen loads the web address in its
        // WebView.
        MapDirectionActivity page = directions();
        WebView web = page.findViewById(R.id.mWebView);
        assertEquals(WEB_URL, shadowOf(web).getLastLoadedUrl());
        View loading = page.findViewById(R.id.mTvLoading);
        assertEquals(View.VISIBLE, loading.getVisibility());
        // The loading view stays visible until the WebViewClient is told the page has finished.
        WebViewClient client = shadowOf(web).getWebViewClient();
        client.onPageFinished(web, WEB_URL);
        assertEquals(View.GONE, loading.getVisibility());

        // An SSL error opens a dialog, and its positive button must let the handler proceed.
        SslErrorHandler handler = Shadow.newInstanceOf(SslErrorHandler.class);
        client.onReceivedSslError(web, handler, null);
        MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        dialog.getActionButton(DialogAction.POSITIVE).performClick();
        assertTrue(((ShadowSslErrorHandler) Shadow.extract(handler)).wasProceedCalled());

        // With history to go back to, the back key steps the WebView back once and leaves the
        // activity open.
        shadowOf(web).setCanGoBack(true);
        page.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals(1, shadowOf(web).getGoBackInvocations());
        assertTrue(!page.isFinishing());
    }

    @Test
    public void withTheMapsAppItNavigatesAndWithPlayServicesItDrawsTheRoute() throws Exception {
        // With Play services present, the map fragment draws a route and two markers; the test
        // waits for the fragment's first child to hold all three.
        install("com.google.android.gms");
        MapDirectionActivity routes = directions();
        ViewGroup mapView = routes.findViewById(R.id.mMapFragment);
        idleUntil(() -> mapView.getChildCount() > 0 && ((ViewGroup) mapView.getChildAt(0)).getChildCount() == 3);
        List<String> drawn = new ArrayList<>();
        ViewGroup map = (ViewGroup) mapView.getChildAt(0);
        for (int i = 0; i < map.getChildCount(); i++) {
            drawn.add(map.getChildAt(i).getContentDescription().toString());
        }
        assertEquals(Arrays.asList("route of 2 points", "marker at lat/lng: (13.75,100.49)",
                "marker at lat/lng: (13.76,100.49)"), drawn);
        // The start marker, the second child, is drawn from ic_marker_start.
        assertEquals(R.drawable.ic_marker_start,
                shadowOf(((ImageView) map.getChildAt(1)).getDrawable()).getCreatedFromResId());

        // Once the maps app is installed as well, opening the directions starts a navigation
        // intent straight away.
        install("com.google.android.apps.maps");
        MapDirectionActivity navigation = directions();
        Intent started = shadowOf(navigation).getNextStartedActivity();
        assertEquals("google.navigation:q=13.760000,100.490000", started.getData().toString());
    }
}
