package com.elnevan.promeg.elnevan.location;

import android.accounts.NetworkErrorException;
import android.app.Application;

import com.baidu.location.BDLocation;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LocationTest {
    @After
    public void clearPosition() {
        System.clearProperty("location.latitude");
        System.clearProperty("location.longitude");
        System.clearProperty("location.type");
    }

    private static void position(String type) {
        System.setProperty("location.latitude", "13.75");
        System.setProperty("location.longitude", "100.49");
        System.setProperty("location.cityCode", "20508");
        System.setProperty("location.type", type);
    }

    @Test
    public void everySubscriberGetsTheFixAndBadCodesBecomeErrors() {
        BaiduLocationClient client = new BaiduLocationClient(RuntimeEnvironment.getApplication());
        List<Object> first = new ArrayList<>();
        List<Object> second = new ArrayList<>();
        position("161");
        client.observeLocation().take(1).subscribe(first::add, first::add);
        client.observeLocation().take(1).subscribe(second::add, second::add);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(1, first.size());
        assertEquals("gcj02", ((BDLocation) first.get(0)).getCoorType());
        assertEquals(13.75, ((BDLocation) second.get(0)).getLatitude(), 0);

        List<Object> errors = new ArrayList<>();
        position("63");
        client.observeLocation().subscribe(errors::add, errors::add);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertTrue(errors.get(0) instanceof NetworkErrorException);

        errors.clear();
        clearPosition();
        client.observeLocation().subscribe(errors::add, errors::add);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertTrue(errors.get(0) instanceof IllegalStateException);
    }

    @Test
    public void theSharedClientRunsUntilItsLastSubscriberLeaves() {
        BaiduLocationClient client = new BaiduLocationClient(RuntimeEnvironment.getApplication());
        position("61");
        List<Object> staying = new ArrayList<>();
        rx.Subscription stays = client.observeLocation().subscribe(staying::add);
        client.observeLocation().take(1).subscribe(location -> { });
        shadowOf(android.os.Looper.getMainLooper()).idleFor(3, java.util.concurrent.TimeUnit.SECONDS);
        assertEquals(2, staying.size());

        stays.unsubscribe();
        List<Object> later = new ArrayList<>();
        client.observeLocation().subscribe(later::add);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(1, later.size());
        assertEquals(2, staying.size());
    }

    @Test
    public void distancesAreTruncatedToMetresOrTenthsOfKilometres() {
        LocationProvider provider = new LocationProvider(RuntimeEnvironment.getApplication());
        assertEquals("999 m", provider.formatDistance(999.9));
        assertEquals("1.9 km", provider.formatDistance(1999.9));
        assertEquals("12.0 km", provider.formatDistance(12049));
    }
}
