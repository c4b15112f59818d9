/*
 * Base for the screen tests: each test fills data, starts the server with serve(), launches
 * activities with launch(), and waits on idleUntil() or idle() for results. @Before fixes the
 * device position, city code and permissions. @After drains the main looper, calls
 * LocationReset.stop, clears the api.server property and stops the server if one was started.
 * standardData() builds the shared data set on which ListsTest and PlacesTest base their expected
 * rows, counts and orders.
 */
package com.elnevan.promeg.elnevan;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import java.io.IOException;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import apiserver.ApiServer;

import com.elnevan.promeg.elnevan.location.LocationReset;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * A screen test: the API stand-in holding the data a test writes, the location stand-in at a
 * position in Bangkok (city code 20508, location type 1) and the permissions granted.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class ScreenTest {
    /**
     * Rows are collected here before serve(); JUnit builds a new instance for each test, so every
     * test starts with an empty set.
     */
    protected final TestServer data = new TestServer();
    /**
     * Null until serve(); tests read its recorded requests.
     */
    protected ApiServer server;

    @Before
    public void setUpDevice() {
        // Set before every test, so a test that moves the device, as the place detail test does,
        // affects only itself.
        System.setProperty("location.latitude", "13.75");
        System.setProperty("location.longitude", "100.49");
        System.setProperty("location.cityCode", "20508");
        // Granted up front so that permission checks in the activities pass without prompting.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_PHONE_STATE, Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_NETWORK_STATE,
                Manifest.permission.ACCESS_WIFI_STATE);
    }

    @After
    public void stopServer() {
        // Butter Knife's click debouncing is re-enabled by a posted task.
        idle();
        LocationReset.stop(RuntimeEnvironment.getApplication());
        System.clearProperty("api.server");
        // A test that never called serve() leaves server null.
        if (server != null) {
            server.stop();
        }
    }

    /** Two cities, food with two sub-categories, places, merchants 1-7 in Bangkok, events, topics. */
    protected TestServer standardData() {
        // parent_id 0 marks top-level categories, and Thai and Seafood sit under Food. Events and
        // topics list merchant ids, and the countries row gives the bounding box the place detail
        // test puts the device inside.
        data.add("cities", "id", 1, "name", "Bangkok").add("cities", "id", 2, "name", "Chiang Mai")
                .add("categories", "id", 1, "name", "Food", "icon_url", "", "parent_id", 0)
                .add("categories", "id", 2, "name", "Shopping", "icon_url", "", "parent_id", 0)
                .add("categories", "id", 3, "name", "Hotels", "icon_url", "", "parent_id", 0)
                .add("categories", "id", 11, "name", "Thai", "icon_url", "", "parent_id", 1)
                .add("categories", "id", 12, "name", "Seafood", "icon_url", "", "parent_id", 1)
                .add("locations", "id", 5, "name", "Grand Palace", "photo_url", "http://img/p5.jpg",
                        "description", "The palace", "city_id", 1, "lat", 13.76, "lng", 100.49, "weight", 9)
                .add("locations", "id", 6, "name", "Wat Arun", "photo_url", "http://img/p6.jpg",
                        "description", "The temple", "city_id", 1, "lat", 13.74, "lng", 100.48, "weight", 8)
                .add("locations", "id", 7, "name", "Old City", "photo_url", "http://img/p7.jpg",
                        "description", "Walls", "city_id", 2, "lat", 18.79, "lng", 98.98, "weight", 5)
                .add("events", "id", 1, "name", "Songkran", "city_id", 1, "photo_url", "http://img/e1.jpg",
                        "content", "Water festival", "merchant_ids", new int[]{1, 2})
                .add("events", "id", 2, "name", "Loy Krathong", "city_id", 1, "photo_url", "http://img/e2.jpg",
                        "content", "Lights", "merchant_ids", new int[]{3})
                .add("events", "id", 3, "name", "Flower Festival", "city_id", 2, "photo_url", "http://img/e3.jpg",
                        "content", "Flowers", "merchant_ids", new int[]{8})
                .add("topics", "id", 1, "name", "Where the locals eat", "city_id", 1, "description", "d",
                        "merchant_ids", new int[]{7, 1, 2, 3, 4, 5, 6})
                .add("topics", "id", 2, "name", "Old town", "city_id", 2, "description", "d", "merchant_ids", new int[]{8})
                .add("comments", "id", 1, "merchant_id", 1, "created_by", 2, "created_at", "2016-05-01 10:20:30",
                        "content", "Nice")
                .add("comments", "id", 2, "merchant_id", 1, "created_by", 3, "created_at", "2016-05-02 08:05",
                        "content", "Long comment line one. Long comment line two. Long comment line three. "
                                + "Long comment line four. Long comment line five. Long comment line six.")
                .add("products", "id", 1, "merchant_id", 1, "name", "Green curry", "photo_url", "http://img/g.jpg",
                        "description", "Hot")
                .add("countries", "code", 0, "name", "China", "min_lat", 18, "max_lat", 53.6, "min_lng", 73.5, "max_lng", 134.8);
        for (int i = 1; i <= 7; i++) {
            // merchant i is i * 0.01 degrees north of the device; 1 is food and 2, 4, 6 shopping, at
            // the places; 3, 5, 7 are Thai food, at none, as the app expects of a sub-category
            if (i % 2 == 1 && i > 1) {
                data.merchant(i, 1, 11, "Shop " + i, 13.75 + i * 0.01, 100.49, i);
            } else {
                data.merchant(i, 1, i == 1 ? 1 : 2, "Shop " + i, 13.75 + i * 0.01, 100.49, i, "location_id", i < 4 ? 5 : 6);
            }
        }
        // Merchant 8 is the only one in Chiang Mai (city 2); city 2's event and topic list it.
        data.merchant(8, 2, 11, "Shop 8", 18.79, 98.98, 3f);
        // Returned for chaining, which the place detail test uses to add merchant 9.
        return data;
    }

    protected ApiServer serve() throws IOException {
        // Tests add their rows before this call; the running server is kept for request checks and
        // stopped in @After.
        server = data.start();
        return server;
    }

    /** Drives the main looper (and its clock) while background work finishes, until the condition holds. */
    protected static void idleUntil(BooleanSupplier condition) throws InterruptedException {
        // Runs at most 300 rounds, each moving the looper clock 10 ms and sleeping 10 ms of real
        // time so background threads can answer. That is about 3 s of looper time and at least as
        // much real time, and the condition is checked once more for the assertion.
        for (int i = 0; i < 300 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            Thread.sleep(10);
        }
        assertTrue("timed out", condition.getAsBoolean());
    }

    protected static void idle() {
        // Runs the tasks already due on the main looper without waiting for background work.
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static <T extends Activity> T launch(Class<T> activity, Intent intent) {
        // setup() takes the activity through create, start, post-create, resume and visible.
        return Robolectric.buildActivity(activity, intent).setup().get();
    }

    protected static Intent nextStarted(Activity activity) {
        // Each call removes the intent it returns, so the next call sees the following one.
        return shadowOf(activity).getNextStartedActivity();
    }
}
