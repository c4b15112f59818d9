/*
 * Tests the home screen against served data. openHome builds HomeActivity through a controller
 * kept in a field, so tests can later drive its lifecycle. It waits until the "Where the locals
 * eat" topic and a non-empty nearby section have loaded. section finds a block of mMainContent by
 * its mListTitle text, items counts the RecyclerView inside it, and clickItem clicks a row by
 * position. These helpers read the home field, so openHome or a direct assignment must come first.
 * Navigation is checked through the next started intent and its extras.
 */
package com.elnevan.promeg.elnevan;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.ConnectivityManager;
import android.provider.Settings;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elnevan.promeg.elnevan.banner.LoopViewPager;
import com.elnevan.promeg.elnevan.decoration.GridSpacingDecoration;
import com.elnevan.promeg.elnevan.features.cated_list.CatedListActivity;
import com.elnevan.promeg.elnevan.features.event_detail.EventDetailActivity;
import com.elnevan.promeg.elnevan.features.feedback.FeedbackActivity;
import com.elnevan.promeg.elnevan.features.home.HomeActivity;
import com.elnevan.promeg.elnevan.features.merchant_detail.MerchantDetailActivity;
import com.elnevan.promeg.elnevan.features.poi_detail.PoiDetailActivity;
import com.elnevan.promeg.elnevan.features.poi_list.PoiListActivity;
import com.elnevan.promeg.elnevan.features.search.SearchActivity;
import com.elnevan.promeg.elnevan.model.event.Event;
import com.elnevan.promeg.elnevan.model.merchant.Merchant;
import com.elnevan.promeg.elnevan.model.poi.Poi;
import com.elnevan.promeg.elnevan.model.topic.Topic;
import com.jaredrummler.materialspinner.MaterialSpinner;

import java.util.Arrays;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import rx.plugins.RxJavaHooks;
import rx.schedulers.TestScheduler;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class HomeTest extends ScreenTest {
    private HomeActivity home;
    private ActivityController<HomeActivity> controller;

    private HomeActivity openHome() throws Exception {
        controller = Robolectric.buildActivity(HomeActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class)).setup();
        home = controller.get();
        // Waiting for both sections means the topic and nearby data have both arrived. Tests
        // therefore never read a half-filled screen.
        idleUntil(() -> section("Where the locals eat") != null && items(section(getString(R.string.near_by))) > 0);
        return home;
    }

    private static String getString(int res) {
        return RuntimeEnvironment.getApplication().getString(res);
    }

    /**
     * Returns the first child of mMainContent whose title text equals title, or null if none
     * matches. Children without an mListTitle view are skipped.
     */
    private View section(String title) {
        LinearLayout content = home.findViewById(R.id.mMainContent);
        for (int i = 0; i < content.getChildCount(); i++) {
            TextView name = content.getChildAt(i).findViewById(R.id.mListTitle);
            if (name != null && title.equals(name.getText().toString())) {
                return content.getChildAt(i);
            }
        }
        return null;
    }

    private static int items(View section) {
        RecyclerView list = section.findViewById(R.id.mRv);
        return list.getAdapter().getItemCount();
    }

    private static void clickItem(View section, int position) {
        RecyclerView list = section.findViewById(R.id.mRv);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    /**
     * Sends one event at (10, 10). The banner test uses MOVE to pause the auto-advance and UP to
     * release it.
     */
    private static void touch(View view, int action) {
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 10, 10, 0));
    }

    @Test
    public void aMiddleGridCellMeasuredAloneKeepsEvenGaps() {
        RecyclerView grid = new RecyclerView(RuntimeEnvironment.getApplication());
        grid.setLayoutManager(new GridLayoutManager(RuntimeEnvironment.getApplication(), 3));
        grid.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                return new RecyclerView.ViewHolder(new View(parent.getContext())) { };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            }

            @Override
            public int getItemCount() {
                return 3;
            }
        });
        grid.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 1000, 300);
        android.graphics.Rect middle = new android.graphics.Rect();
        // Offsets are requested for the laid-out child at index 1, which is the middle column,
        // with a fresh State.
        new GridSpacingDecoration(30, 3).getItemOffsets(middle, grid.getChildAt(1), grid, new RecyclerView.State());
        assertEquals(new android.graphics.Rect(10, 0, 10, 0), middle);
    }

    @Test
    public void theBannerShowsTheEventsOfTheLocationsTypeAndAdvancesOnOneTimer() throws Exception {
        TestScheduler time = new TestScheduler();
        // With the TestScheduler in place, the banner advances only on advanceTimeBy.
        // RxJavaHooks.reset in finally restores the real schedulers.
        RxJavaHooks.setOnComputationScheduler(scheduler -> time);
        try {
            standardData();
            serve();
            openHome();
            LoopViewPager banner = home.findViewById(R.id.mBanner);
            assertEquals(2, banner.getAdapter().getCount());
            // With two events the page indicator is shown. pickingACityReloadsItsEventsAndSections
            // expects it GONE when only one event is shown.
            assertEquals(View.VISIBLE, home.findViewById(R.id.mIndicator).getVisibility());
            time.advanceTimeBy(3, TimeUnit.SECONDS);
            idle();
            assertEquals(1, banner.getCurrentItem());

            // While a MOVE is in progress, even 6 seconds, two full periods, leave the page
            // unchanged.
            touch(banner, MotionEvent.ACTION_MOVE);
            time.advanceTimeBy(6, TimeUnit.SECONDS);
            idle();
            assertEquals(1, banner.getCurrentItem());
            // After the release, the next 3-second tick wraps page 1 back to page 0 on the
            // two-page banner.
            touch(banner, MotionEvent.ACTION_UP);
            touch(banner, MotionEvent.ACTION_UP);
            time.advanceTimeBy(3, TimeUnit.SECONDS);
            idle();
            assertEquals(0, banner.getCurrentItem());

            // The page is found by its title rather than by child index. Clicking its photo must
            // send that same Event as mEvent.
            for (int i = 0; i < banner.getChildCount(); i++) {
                View page = banner.getChildAt(i);
                if ("Loy Krathong".equals(((TextView) page.findViewById(R.id.mTitle)).getText().toString())) {
                    page.findViewById(R.id.mPhoto).performClick();
                    break;
                }
            }
            Intent event = nextStarted(home);
            assertEquals(EventDetailActivity.class.getName(), event.getComponent().getClassName());
            assertEquals("Loy Krathong", event.<Event>getParcelableExtra("mEvent").getName());
        } finally {
            RxJavaHooks.reset();
        }
    }

    @Test
    public void pickingACityReloadsItsEventsAndSections() throws Exception {
        standardData();
        serve();
        openHome();
        MaterialSpinner cities = home.findViewById(R.id.mCities);
        assertEquals(Arrays.asList("Bangkok", "Chiang Mai"), cities.getItems());
        assertEquals(0, cities.getSelectedIndex());
        // Clicking the first row of the drop-down must switch city. The new city's data shows an
        // "Old town" section, one nearby item, a one-event banner and no topic section.
        cities.getListView().performItemClick(null, 0, 0);
        idleUntil(() -> section("Old town") != null && items(section(getString(R.string.near_by))) == 1);
        LoopViewPager banner = home.findViewById(R.id.mBanner);
        assertEquals(1, banner.getAdapter().getCount());
        assertNull(section("Where the locals eat"));
        assertEquals(View.GONE, home.findViewById(R.id.mIndicator).getVisibility());
    }

    @Test
    public void theCategoryGridOpensTheCategorysList() throws Exception {
        standardData();
        serve();
        openHome();
        RecyclerView grid = home.findViewById(R.id.mRvCategories);
        assertEquals(3, grid.getAdapter().getItemCount());
        assertEquals(3, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
        View cell = grid.findViewHolderForAdapterPosition(0).itemView;
        // The first cell uses categories_icon_0 but opens its list with category id 1, so here the
        // icon index and the category id differ by one.
        assertEquals(R.drawable.categories_icon_0,
                shadowOf(((ImageView) cell.findViewById(R.id.mIcon)).getDrawable()).getCreatedFromResId());
        cell.performClick();
        Intent list = nextStarted(home);
        assertEquals(CatedListActivity.class.getName(), list.getComponent().getClassName());
        assertEquals(1, list.getIntExtra("mCityId", 0));
        assertEquals(1, list.getIntExtra("mDefaultCategoryId", 0));
        assertEquals("Food", list.getStringExtra("mTitle"));
    }

    @Test
    public void nearbyShowsTheFiveClosestAndOpensThemAndTheirList() throws Exception {
        standardData();
        serve();
        openHome();
        View nearby = section(getString(R.string.near_by));
        // The nearby list holds five items, closest first, with distances shown in km to one
        // decimal, such as "1.1 km".
        assertEquals(5, items(nearby));
        RecyclerView list = nearby.findViewById(R.id.mRv);
        View first = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("1.1 km", ((TextView) first.findViewById(R.id.mTvDistance)).getText().toString());
        first.performClick();
        assertEquals(1, nextStarted(home).<Merchant>getParcelableExtra("mMerchant").getId());
        nearby.findViewById(R.id.mTvSeeAll).performClick();
        Intent all = nextStarted(home);
        assertEquals(getString(R.string.near_by), all.getStringExtra("mTitle"));
        // See all in nearby sends Topic.EMPTY as mTopic, while a topic's See all sends that topic.
        assertEquals(Topic.EMPTY, all.getParcelableExtra("mTopic"));
    }

    @Test
    public void withoutAPositionTheNearbySectionOffersTheSettingsAndReloadsOnReturn() throws Exception {
        standardData();
        serve();
        // Without the latitude property the home screen has no position. The wait lasts until the
        // nearby section exists and at least two requests were served, and then the empty view is
        // checked.
        System.clearProperty("location.latitude");
        home = launch(HomeActivity.class, new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class));
        idleUntil(() -> section(getString(R.string.near_by)) != null && server.requests().size() >= 2);
        View nearby = section(getString(R.string.near_by));
        assertEquals(View.VISIBLE, nearby.findViewById(R.id.mEmptyView).getVisibility());
        nearby.findViewById(R.id.bt_go_setting).performClick();
        org.robolectric.shadows.ShadowActivity.IntentForResult settings = shadowOf(home).getNextStartedActivityForResult();
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, settings.intent.getAction());
        // Only the low 16 bits are compared, so higher bits in the reported request code don't
        // affect the check. The screen's own code is 1.
        assertEquals(1, settings.requestCode & 0xffff);

        // A position becomes available before the result arrives. Even a cancelled result must
        // make home reload nearby, which then fills to five items and hides the empty view.
        System.setProperty("location.latitude", "13.75");
        shadowOf(home).receiveResult(settings.intent, Activity.RESULT_CANCELED, null);
        idleUntil(() -> items(section(getString(R.string.near_by))) == 5);
        assertEquals(View.GONE, nearby.findViewById(R.id.mEmptyView).getVisibility());
    }

    @Test
    public void popularPlacesAndTopicsOpenTheirDetailsAndLists() throws Exception {
        standardData();
        serve();
        openHome();
        View places = section(getString(R.string.poi_list_title));
        assertEquals(2, items(places));
        assertEquals(2, ((GridLayoutManager) ((RecyclerView) places.findViewById(R.id.mRv)).getLayoutManager()).getSpanCount());
        clickItem(places, 0);
        Intent place = nextStarted(home);
        assertEquals(PoiDetailActivity.class.getName(), place.getComponent().getClassName());
        assertEquals("Grand Palace", place.<Poi>getParcelableExtra("mPoi").getName());
        // For places, the section title itself opens PoiListActivity. Topic sections use their See
        // all link instead.
        places.findViewById(R.id.mListTitle).performClick();
        assertEquals(PoiListActivity.class.getName(), nextStarted(home).getComponent().getClassName());

        View topic = section("Where the locals eat");
        assertEquals(5, items(topic));
        clickItem(topic, 0);
        assertEquals(MerchantDetailActivity.class.getName(), nextStarted(home).getComponent().getClassName());
        topic.findViewById(R.id.mTvSeeAll).performClick();
        Intent list = nextStarted(home);
        assertEquals(CatedListActivity.class.getName(), list.getComponent().getClassName());
        // A topic's See all opens CatedListActivity with that topic as mTopic.
        assertEquals("Where the locals eat", list.<Topic>getParcelableExtra("mTopic").getName());
    }

    @Test
    public void theSearchAreaAndTheFooterLinksOpenTheirScreensAndHomeReloadsOnReturn() throws Exception {
        standardData();
        serve();
        openHome();
        home.findViewById(R.id.mSearchArea).performClick();
        assertEquals(SearchActivity.class.getName(), nextStarted(home).getComponent().getClassName());
        idle();
        home.findViewById(R.id.mTvTermShip).performClick();
        Intent terms = nextStarted(home);
        assertEquals(FeedbackActivity.class.getName(), terms.getComponent().getClassName());
        // The terms and feedback links open the same FeedbackActivity and differ only in
        // mGotoTermShip.
        assertTrue(terms.getBooleanExtra("mGotoTermShip", false));
        idle();
        home.findViewById(R.id.mTvFeedback).performClick();
        assertTrue(!nextStarted(home).getBooleanExtra("mGotoTermShip", false));
        // Only requests made after this count are examined. A /topics request among them shows
        // that home reloaded when it came back after restart.
        int requests = server.requests().size();
        controller.pause().stop().restart().resume();
        idleUntil(() -> server.requests().subList(requests, server.requests().size()).stream()
                .anyMatch(r -> r.contains("/topics")));
    }

    @Test
    public void aFailedHostLookupAndAMissingNetworkShowTheNoNetworkMessage() throws Exception {
        // Hosts under the reserved .invalid domain never resolve, so the lookup fails and the
        // no-network toast must appear.
        System.setProperty("api.server", "http://no-such-host.invalid/");
        home = launch(HomeActivity.class, new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class));
        idleUntil(() -> getString(R.string.no_net_error_message).equals(ShadowToast.getTextOfLatestToast()));

        ShadowToast.reset();
        // With no active network, launching Search must show the same message immediately, with no
        // idling in between.
        shadowOf((ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        launch(SearchActivity.class, new Intent(RuntimeEnvironment.getApplication(), SearchActivity.class));
        assertEquals(getString(R.string.no_net_error_message), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theAppsLocaleIsForcedAndASystemLanguageChangeRestartsAtHomeOnce() throws Exception {
        standardData();
        serve();
        openHome();
        // The app's resources stay in English regardless of the JVM default locale.
        assertEquals(Locale.ENGLISH, RuntimeEnvironment.getApplication().getResources().getConfiguration().locale);
        Locale system = Locale.getDefault();
        try {
            Locale.setDefault(Locale.CHINA);
            // A configuration change after the system locale turned Chinese must restart at Home
            // in a new, cleared task. A second change starts nothing, and the app state records
            // the new locale.
            home.onConfigurationChanged(new Configuration(home.getResources().getConfiguration()));
            Intent restart = nextStarted(home);
            assertEquals(HomeActivity.class.getName(), restart.getComponent().getClassName());
            assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK, restart.getFlags());
            home.onConfigurationChanged(new Configuration(home.getResources().getConfiguration()));
            assertNull(nextStarted(home));
            assertEquals(Locale.CHINA, BootstrapApp.getInstance().getAppState().getLocale());
        } finally {
            Locale.setDefault(system);
        }
    }
}
