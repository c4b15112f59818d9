/*
 * Drives the category, nearby, topic and search lists through Robolectric against the test server
 * filled by ScreenTest. It checks which requests each list sends, which rows it lays out and which
 * screen a row click opens. Every test fills data, calls serve() and launches the activity, then
 * alternates UI actions with idleUntil polls, because pages arrive from background work. The
 * helpers read live views: names() sees only rows that are currently laid out, while count() asks
 * the adapter behind any paging wrapper, so one checks order and the other checks totals. The
 * first test exercises EndlessScrollListener on its own with an empty adapter.
 */
package com.elnevan.promeg.elnevan;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.elnevan.promeg.elnevan.features.cated_list.CatedListActivity;
import com.elnevan.promeg.elnevan.features.merchant_detail.MerchantDetailActivity;
import com.elnevan.promeg.elnevan.features.search.SearchActivity;
import com.elnevan.promeg.elnevan.model.merchant.Merchant;
import com.elnevan.promeg.elnevan.model.topic.Topic;
import com.elnevan.promeg.elnevan.spinner.ShadeSpinner;
import com.elnevan.promeg.elnevan.widget.EndlessScrollListener;
import com.github.piasy.handywidgets.centertitlesidebuttonbar.CenterTitleSideButtonBar;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class ListsTest extends ScreenTest {
    /**
     * Carries the app's type adapter factory, so the Topic adapter built from it can also read the
     * merchants nested in a topic; a plain Gson is enough for the category parsed in the first
     * list test.
     */
    private static final Gson APP_GSON = new com.google.gson.GsonBuilder()
            .registerTypeAdapterFactory(com.elnevan.promeg.elnevan.model.GsonAdapterFactoryProvider.newFactory()).create();

    private static RecyclerView list(android.app.Activity activity) {
        return activity.findViewById(R.id.mRvMerchant);
    }

    private static List<String> names(RecyclerView list) {
        List<String> names = new ArrayList<>();
        // Only children currently attached to the RecyclerView are visited, so the result lists
        // the visible rows in on-screen order, not every adapter item; a row without mTvNameBio,
        // such as a loading row, is skipped.
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView name = list.getChildAt(i).findViewById(R.id.mTvNameBio);
            if (name != null) {
                names.add(name.getText().toString());
            }
        }
        return names;
    }

    private static String title(android.app.Activity activity) {
        // Takes the bar's first child as its title TextView; a bar whose first child is anything
        // else fails this cast.
        return ((TextView) ((ViewGroup) activity.findViewById(R.id.mTitleBar)).getChildAt(0)).getText().toString();
    }

    private static void back(android.app.Activity activity) {
        CenterTitleSideButtonBar bar = activity.findViewById(R.id.mTitleBar);
        // Clicks every Button in the title bar, after which the tests expect the activity to be
        // finishing.
        for (int i = 0; i < bar.getChildCount(); i++) {
            if (bar.getChildAt(i) instanceof Button) {
                bar.getChildAt(i).performClick();
            }
        }
    }

    /** Merchants in the list, without the loading row the pagination library may add. */
    private static int count(RecyclerView list) {
        RecyclerView.Adapter adapter = list.getAdapter();
        try {
            // getMethod finds only public methods, so a wrapper with a public getWrappedAdapter is
            // unwrapped and the inner count leaves out its loading row. Callers must wait until
            // getAdapter() is non-null before calling this.
            java.lang.reflect.Method wrapped = adapter.getClass().getMethod("getWrappedAdapter");
            wrapped.setAccessible(true);
            adapter = (RecyclerView.Adapter) wrapped.invoke(adapter);
        } catch (ReflectiveOperationException notWrapped) {
            // a list without paging
        }
        return adapter.getItemCount();
    }

    @Test
    public void aPageDeliveredWithinTheLoadMoreCallEndsTheLoading() {
        RecyclerView rv = new RecyclerView(RuntimeEnvironment.getApplication());
        rv.setLayoutManager(new android.support.v7.widget.LinearLayoutManager(RuntimeEnvironment.getApplication()));
        rv.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                return null;
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            }

            @Override
            public int getItemCount() {
                return 0;
            }
        });
        // A one-slot array lets the lambda reach the listener while it is still being constructed,
        // since a local captured by a lambda must be effectively final.
        EndlessScrollListener[] listener = new EndlessScrollListener[1];
        listener[0] = new EndlessScrollListener(rv, () -> listener[0].resetLoading());
        // The callback resets loading synchronously inside onLoadMore, so the assertion passes
        // only if onLoadMore marks loading before it calls the callback; marking it afterwards
        // would overwrite the reset.
        listener[0].onLoadMore();
        assertFalse(listener[0].isLoading());
    }

    @Test
    public void aCategoryListPagesItsMerchantsAndReloadsOnAFilterOrSort() throws Exception {
        standardData();
        // Twenty merchants in Seafood (category 12) join the standard seven; the last argument
        // falls from 20 for Fish 10 to 1 for Fish 29, and the Popular sort later puts Fish 10
        // first.
        for (int i = 10; i < 30; i++) {
            data.merchant(i, 1, 12, "Fish " + i, 13.75 + i * 0.01, 100.49, 30 - i);
        }
        serve();
        Intent intent = CatedListActivity.createIntent(RuntimeEnvironment.getApplication(), 1,
                com.elnevan.promeg.elnevan.model.category.Category.typeAdapter(new Gson())
                        .fromJson("{\"id\":1,\"name\":\"x\",\"icon_url\":\"\"}"));
        CatedListActivity activity = launch(CatedListActivity.class, intent);
        RecyclerView list = list(activity);
        // Shop 1, 0.01 degrees from the device, is nearer than every fish merchant (0.10 degrees
        // or more), so it heads the Closest order.
        idleUntil(() -> list.getAdapter() != null && names(list).size() > 0);
        assertEquals("Food", title(activity));
        ShadeSpinner categories = activity.findViewById(R.id.mCategorySelector);
        assertEquals(Arrays.asList("All", "Thai", "Seafood"), categories.getItems());
        ShadeSpinner sorter = activity.findViewById(R.id.mSorterSelector);
        assertEquals(Arrays.asList("Closest", "Popular"), sorter.getItems());
        assertEquals("Shop 1", names(list).get(0));

        // Scrolling to the twentieth row of a 20-row first page asks for page 2. Its 4 rows bring
        // the count to 24: merchants 1, 3, 5 and 7 plus the 20 fish under Food and its
        // sub-categories.
        list.scrollToPosition(19);
        idleUntil(() -> server.requests().stream().anyMatch(r -> r.contains("page=2")));
        idleUntil(() -> count(list) == 24);
        assertTrue(server.requests().stream().anyMatch(r -> r.contains("category_id=1&") && r.contains("per-page=20")));

        // Choosing the second sorter item reloads with sort=ratings, and Fish 10, with the largest
        // value of 20, must head the new list; scrolling back to the top makes it the first
        // laid-out row.
        sorter.getListView().performItemClick(null, 1, 1);
        idleUntil(() -> server.requests().get(server.requests().size() - 1).contains("sort=ratings"));
        list.scrollToPosition(0);
        idleUntil(() -> names(list).size() > 0 && "Fish 10".equals(names(list).get(0)));
        list.scrollToPosition(19);
        // Paging restarts for the new sort, so reaching row 19 asks again for page 2 and ends at
        // 24 rows; no request at any point may ask for a negative page.
        idleUntil(() -> server.requests().get(server.requests().size() - 1).contains("page=2&per-page=20&"));
        idleUntil(() -> count(list) == 24);
        assertTrue(server.requests().stream().noneMatch(r -> r.contains("page=-1")));

        // Picking Thai (category 11) reloads from page 1 and leaves merchants 3, 5 and 7.
        categories.getListView().performItemClick(null, 1, 1);
        idleUntil(() -> server.requests().get(server.requests().size() - 1).contains("category_id=11&page=1"));
        idleUntil(() -> count(list) == 3);
        // A row click must start the merchant detail screen, and the title bar button must finish
        // this one.
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(MerchantDetailActivity.class.getName(), detail.getComponent().getClassName());
        back(activity);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void theNearbyListShowsBothSpinnersAndATopicListSortsItself() throws Exception {
        standardData();
        serve();
        // Built with neither a category nor a topic, the activity lists all seven Bangkok
        // merchants and offers the top-level categories, those with parent_id 0.
        CatedListActivity nearby = launch(CatedListActivity.class,
                CatedListActivity.createIntent(RuntimeEnvironment.getApplication(), 1));
        idleUntil(() -> list(nearby).getAdapter() != null && count(list(nearby)) == 7);
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.near_by), title(nearby));
        assertTrue(nearby.findViewById(R.id.mCategorySelector).isShown() && nearby.findViewById(R.id.mSorterSelector).isShown());
        assertEquals(Arrays.asList("All", "Food", "Shopping", "Hotels"),
                ((ShadeSpinner) nearby.findViewById(R.id.mCategorySelector)).getItems());

        // The topic carries its own merchants, so its list fills without a request. Distances 100,
        // 500 and 900 give the default order M2, M3, M1, and ratings 5, 3 and 1 give M1, M3, M2
        // under the second sort item.
        Topic topic = Topic.createTypeAdapter(APP_GSON).fromJsonTree(new Gson().toJsonTree(TestServer.row(
                "id", 1, "name", "Picks", "city_id", 1, "description", "d", "merchants", new Object[]{
                        merchantJson(1, 900, 5f), merchantJson(2, 100, 1f), merchantJson(3, 500, 3f)})));
        // Recorded here so the final assertion proves that both orders were produced without any
        // new request.
        int requests = server.requests().size();
        CatedListActivity picks = launch(CatedListActivity.class,
                CatedListActivity.createIntent(RuntimeEnvironment.getApplication(), 1, topic));
        idle();
        RecyclerView list = list(picks);
        assertEquals(Arrays.asList("M2", "M3", "M1"), names(list));
        ShadeSpinner sorter = picks.findViewById(R.id.mSorterSelector);
        // A topic list hides the category spinner and keeps only the sorter.
        assertTrue(sorter.isShown() && !picks.findViewById(R.id.mCategorySelector).isShown());
        sorter.getListView().performItemClick(null, 1, 1);
        idle();
        assertEquals(Arrays.asList("M1", "M3", "M2"), names(list));
        assertEquals(requests, server.requests().size());

    }

    private static Object merchantJson(int id, double distance, float ratings) {
        // The row is written to JSON and read back as a plain Object, so it nests inside the topic
        // row as an ordinary JSON object.
        return new Gson().fromJson(new Gson().toJson(TestServer.row("id", id, "name", "M" + id, "bio", "b",
                "office_hours", "", "address", "", "phone", "", "description", "", "photo_urls", new String[0],
                "content_image_url", "", "distance", distance, "ratings", ratings)), Object.class);
    }

    @Test
    public void searchPreviewsTheQueryAndShowsSortsAndOpensTheResults() throws Exception {
        standardData();
        serve();
        SearchActivity search = launch(SearchActivity.class, new Intent(RuntimeEnvironment.getApplication(), SearchActivity.class));
        EditText query = search.findViewById(R.id.mQuery);
        InputMethodManager keyboard = (InputMethodManager) search.getSystemService(android.content.Context.INPUT_METHOD_SERVICE);
        // The search screen opens with the soft keyboard shown.
        idleUntil(() -> shadowOf(keyboard).isSoftInputVisible());

        // Typing alone sends nothing; it only shows the preview line and hides the hint.
        query.setText("shop");
        TextView preview = search.findViewById(R.id.mQueryPreview);
        assertEquals(View.VISIBLE, preview.getVisibility());
        assertEquals("Search for \"shop\"", preview.getText().toString());
        assertEquals(View.GONE, search.findViewById(R.id.tv_Hint).getVisibility());

        // Tapping the preview hides the keyboard and asks for page 1 of the keyword; all eight
        // standard merchants, Shop 1 to Shop 8, match.
        preview.performClick();
        assertTrue(!shadowOf(keyboard).isSoftInputVisible());
        RecyclerView list = list(search);
        idleUntil(() -> count(list) == 8);
        assertTrue(server.requests().get(server.requests().size() - 1).contains("keyword=shop&page=1&per-page=20"));
        assertEquals("Shop 1", names(list).get(0));

        ((ShadeSpinner) search.findViewById(R.id.mSorterSelector)).getListView().performItemClick(null, 1, 1);
        // Under the second sort, Shop 7, whose last merchant argument of 7 is the largest, comes
        // first, and its row passes its Merchant in the mMerchant extra.
        idleUntil(() -> names(list).size() > 0 && "Shop 7".equals(names(list).get(0)));
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertEquals(7, shadowOf(search).getNextStartedActivity().<Merchant>getParcelableExtra("mMerchant").getId());

        // Lets Butter Knife's posted task re-enable clicks before the preview is tapped again.
        idle();
        query.setText("nothing like it");
        preview.performClick();
        // A query with no matches shows mQueryHint; the close button then finishes the screen.
        idleUntil(() -> search.findViewById(R.id.mQueryHint).getVisibility() == View.VISIBLE);
        search.findViewById(R.id.mBtnClose).performClick();
        assertTrue(search.isFinishing());
    }
}
