/*
 * Tests the merchant and event detail screens with values built inside the test. merchant turns a
 * row into JSON and back through a Gson that has the app's adapter factory, and open passes the
 * result in through the screen's AutoBundle intent builder. Each test then reads views by id.
 * Banner auto-advance is timed with an RxJava TestScheduler installed as the computation scheduler
 * and removed in finally, so later tests get real schedulers back. Clicks that open other screens
 * are checked through the next started intent, without launching those screens.
 */
package com.elnevan.promeg.elnevan;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.elnevan.promeg.base.model.location.Location;
import com.elnevan.promeg.elnevan.banner.LoopViewPager;
import com.elnevan.promeg.elnevan.features.event_detail.EventDetailActivity;
import com.elnevan.promeg.elnevan.features.event_detail.EventDetailActivityAutoBundle;
import com.elnevan.promeg.elnevan.features.map.MapActivity;
import com.elnevan.promeg.elnevan.features.merchant_detail.MerchantDetailActivity;
import com.elnevan.promeg.elnevan.features.merchant_detail.MerchantDetailActivityAutoBundle;
import com.elnevan.promeg.elnevan.model.GsonAdapterFactoryProvider;
import com.elnevan.promeg.elnevan.model.event.Event;
import com.elnevan.promeg.elnevan.model.merchant.Merchant;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.time.Duration;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import rx.plugins.RxJavaHooks;
import rx.schedulers.TestScheduler;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DetailsTest extends ScreenTest {
    /**
     * Uses the app's own adapter factory, so the snake_case keys in the test rows map onto the
     * model getters.
     */
    private static final Gson GSON = new GsonBuilder()
            .registerTypeAdapterFactory(GsonAdapterFactoryProvider.newFactory()).create();
    /**
     * Sixty copies of a 21-character sentence give 1260 characters. This gives the descriptions
     * enough height for the scroll checks below.
     */
    private static final String LONG = new String(new char[60]).replace("\0", "A long line of text. ");

    /**
     * Every call makes a new Merchant with id 1 and two photo URLs, and only hours, address and
     * phone vary. An empty string in one of them is what the tests expect to hide that row. The
     * name carries spaces on both sides, and the screen is expected to show it trimmed.
     */
    private static Merchant merchant(String officeHours, String address, String phone) {
        return GSON.fromJson(GSON.toJson(TestServer.row("id", 1, "name", " Shop 1 ", "bio", "Thai food",
                "office_hours", officeHours, "address", address, "phone", phone, "description", LONG,
                "lat", 13.76, "lng", 100.49, "photo_urls", new String[]{"http://img/a.jpg", "http://img/b.jpg"},
                "content_image_url", "http://img/1.jpg", "ratings", 4)), Merchant.class);
    }

    private static MerchantDetailActivity open(Merchant merchant) {
        return launch(MerchantDetailActivity.class, MerchantDetailActivityAutoBundle.createIntentBuilder(merchant)
                .build(RuntimeEnvironment.getApplication()));
    }

    private static String text(android.app.Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void thePassedMerchantFillsTheScreenAndItsBannerAdvancesOnOneTimer() throws Exception {
        TestScheduler time = new TestScheduler();
        // Every request for the computation scheduler now gets the same TestScheduler, so banner
        // ticks happen only when the test advances time.
        RxJavaHooks.setOnComputationScheduler(scheduler -> time);
        try {
            standardData();
            serve();
            MerchantDetailActivity detail = open(merchant("10:00 - 22:00", "", "021234"));
            assertEquals("Shop 1", text(detail, R.id.mTvName));
            assertEquals("Thai food", text(detail, R.id.mTvBio));
            assertEquals("Open 10:00 - 22:00", text(detail, R.id.mTvOpenTime));
            assertEquals(View.GONE, detail.findViewById(R.id.mFlAddress).getVisibility());
            assertEquals(View.VISIBLE, detail.findViewById(R.id.mFlDial).getVisibility());
            LoopViewPager banner = detail.findViewById(R.id.mBanner);
            assertEquals(2, banner.getAdapter().getCount());
            // One 3-second step moves the two-photo banner from page 0 to page 1.
            time.advanceTimeBy(3, TimeUnit.SECONDS);
            idle();
            assertEquals(1, banner.getCurrentItem());
            // A MOVE with no release pauses the auto-advance, so the next 3 seconds leave the page
            // at 1.
            banner.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, 1, 1, 0));
            time.advanceTimeBy(3, TimeUnit.SECONDS);
            idle();
            assertEquals(1, banner.getCurrentItem());
            // After the release the timer runs again, and on a two-page banner the next step wraps
            // from page 1 back to page 0.
            banner.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 1, 1, 0));
            banner.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 1, 1, 0));
            time.advanceTimeBy(3, TimeUnit.SECONDS);
            idle();
            assertEquals(0, banner.getCurrentItem());

            View toolbar = detail.findViewById(R.id.float_toolbar);
            // The floating toolbar starts fully transparent and must be fully opaque after a
            // scroll to 2000 px over the long description.
            assertEquals(0f, toolbar.getAlpha(), 0);
            NestedScrollView scroll = detail.findViewById(R.id.mNSView);
            scroll.scrollTo(0, 2000);
            // One second of looper time lets queued main-thread work run before alpha is read.
            shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            assertEquals(1f, toolbar.getAlpha(), 0);
        } finally {
            RxJavaHooks.reset();
        }
    }

    @Test
    public void recommendationsAndCommentsComeFromTheirOwnRequests() throws Exception {
        standardData();
        serve();
        // Empty hours and phone must hide the time and dial rows, while the address is set.
        MerchantDetailActivity detail = open(merchant("", "1 Main Road", ""));
        assertEquals(View.GONE, detail.findViewById(R.id.mFlTime).getVisibility());
        assertEquals(View.GONE, detail.findViewById(R.id.mFlDial).getVisibility());
        RecyclerView recommends = detail.findViewById(R.id.mRvRecommends);
        RecyclerView comments = detail.findViewById(R.id.mRvComments);
        idleUntil(() -> recommends.getAdapter() != null && comments.getAdapter() != null);
        // Both endpoints must have been called for merchant 1. With the standard data they yield
        // one recommendation and two comments.
        assertTrue(server.requests().stream().anyMatch(r -> r.startsWith("GET /merchants/1?expand=comments")));
        assertTrue(server.requests().stream().anyMatch(r -> r.startsWith("GET /merchants/1/comments")));
        assertEquals(1, recommends.getAdapter().getItemCount());
        assertEquals(2, comments.getAdapter().getItemCount());
        // 100 ms of looper time lets the comment rows finish layout before they are looked up by
        // position.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        View longComment = comments.findViewHolderForAdapterPosition(1).itemView;
        TextView content = longComment.findViewById(R.id.mTvContent);
        // The second comment is the long one. It starts collapsed to 2 lines, More expands it to
        // Integer.MAX_VALUE and shows Less, and Less collapses it back to 2.
        assertEquals(2, content.getMaxLines());
        longComment.findViewById(R.id.mTvMore).performClick();
        assertEquals(Integer.MAX_VALUE, content.getMaxLines());
        assertEquals(View.VISIBLE, longComment.findViewById(R.id.mTvLess).getVisibility());
        longComment.findViewById(R.id.mTvLess).performClick();
        assertEquals(2, content.getMaxLines());
        // Comment times are expected in the format yyyy-MM-dd HH:mm:ss.
        assertEquals("2016-05-01 10:20:30", ((TextView) comments.findViewHolderForAdapterPosition(0).itemView
                .findViewById(R.id.mTvTime)).getText().toString());
    }

    @Test
    public void photosAddressPhoneAndBackIcons() throws Exception {
        standardData();
        serve();
        MerchantDetailActivity detail = open(merchant("", "1 Main Road", "021234"));
        LoopViewPager banner = detail.findViewById(R.id.mBanner);
        java.util.Set<String> shown = new java.util.HashSet<>();
        // Each banner child is clicked in turn, and the viewer dialog it opens carries the photo
        // URL as its content description. The URLs are collected in a set, so repeated children
        // don't matter, and together they must cover both photos.
        for (int i = 0; i < banner.getChildCount(); i++) {
            banner.getChildAt(i).findViewById(R.id.mPhoto).performClick();
            idle();
            Dialog viewer = ShadowDialog.getLatestDialog();
            assertTrue(viewer.isShowing());
            shown.add(((android.view.ViewGroup) viewer.findViewById(android.R.id.content)).getChildAt(0)
                    .getContentDescription().toString());
            viewer.dismiss();
        }
        assertEquals(new java.util.HashSet<>(java.util.Arrays.asList("http://img/a.jpg", "http://img/b.jpg")), shown);

        idle();
        // Tapping the address hands the merchant's coordinates, 13.76 and 100.49, to MapActivity
        // as the mLocation extra.
        detail.findViewById(R.id.mTvAddress).performClick();
        Intent map = shadowOf(detail).getNextStartedActivity();
        assertEquals(MapActivity.class.getName(), map.getComponent().getClassName());
        assertEquals(13.76, map.<Location>getParcelableExtra("mLocation").latitude(), 0);
        assertEquals(100.49, map.<Location>getParcelableExtra("mLocation").longitude(), 0);
        idle();
        // Tapping the phone opens the dialer with a tel: URI. ACTION_DIAL only fills in the number
        // and places no call.
        detail.findViewById(R.id.mTvPhone).performClick();
        Intent dial = shadowOf(detail).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals(Uri.parse("tel:021234"), dial.getData());

        // The header's back icon and the floating toolbar's icon must both finish the screen. A
        // second merchant screen is opened because the first one is already finishing.
        detail.findViewById(R.id.mTbIcon).performClick();
        assertTrue(detail.isFinishing());
        MerchantDetailActivity again = open(merchant("", "", ""));
        again.findViewById(R.id.mFTbIcon).performClick();
        assertTrue(again.isFinishing());
    }

    @Test
    public void anEventShowsItselfAndItsMerchants() throws Exception {
        standardData();
        serve();
        // The embedded merchant goes through JSON into a plain Object, so it nests as ordinary
        // JSON under recommended_merchants in the event row.
        Event event = GSON.fromJson(GSON.toJson(TestServer.row("id", 1, "name", "Songkran", "city_id", 1,
                "photo_url", "http://img/e1.jpg", "content", LONG, "recommended_merchants",
                new Object[]{GSON.fromJson(GSON.toJson(merchant("", "", "")), Object.class)})), Event.class);
        EventDetailActivity detail = launch(EventDetailActivity.class,
                EventDetailActivityAutoBundle.createIntentBuilder(event).build(RuntimeEnvironment.getApplication()));
        assertEquals("Songkran", text(detail, R.id.mTvBarTitle));
        assertEquals(LONG, text(detail, R.id.mDescription));
        NestedScrollView scroll = detail.findViewById(R.id.mScrollView);
        // The position is expected to be back at 0 within 60 ms of looper time after a scroll to
        // 300.
        scroll.scrollTo(0, 300);
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(60));
        assertEquals(0, scroll.getScrollY());
        RecyclerView merchants = detail.findViewById(R.id.mRvMerchant);
        assertEquals(1, merchants.getAdapter().getItemCount());
        // A merchant row opens MerchantDetailActivity, and the floating toolbar icon then finishes
        // the event screen.
        merchants.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertEquals(MerchantDetailActivity.class.getName(),
                shadowOf(detail).getNextStartedActivity().getComponent().getClassName());
        detail.findViewById(R.id.mFTbIcon).performClick();
        assertTrue(detail.isFinishing());
    }
}
