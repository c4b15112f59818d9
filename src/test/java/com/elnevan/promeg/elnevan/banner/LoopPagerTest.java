package com.elnevan.promeg.elnevan.banner;

import android.app.Activity;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class LoopPagerTest {
    private static PagerAdapter pages(final int count) {
        return new PagerAdapter() {
            @Override
            public int getCount() {
                return count;
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }
        };
    }

    @Test
    public void loopingAddsACopyAtEachEndAndMapsBack() {
        LoopPagerAdapter adapter = new LoopPagerAdapter(pages(3));
        assertEquals(5, adapter.getCount());
        assertEquals(2, adapter.toRealPosition(0));
        assertEquals(0, adapter.toRealPosition(1));
        assertEquals(0, adapter.toRealPosition(4));
        assertEquals(3, adapter.toInternalPosition(2));
        adapter.setBoundaryLooping(false);
        assertEquals(3, adapter.getCount());
        assertEquals(2, adapter.toRealPosition(2));
        assertEquals(0, new LoopPagerAdapter(pages(0)).toRealPosition(7));
    }

    @Test
    public void thePagerShowsAndReportsRealPositions() {
        LoopViewPager pager = new LoopViewPager(Robolectric.buildActivity(Activity.class).setup().get());
        final List<Integer> selected = new ArrayList<>();
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                selected.add(position);
            }
        });
        pager.setAdapter(pages(3));
        assertEquals(0, pager.getCurrentItem());
        pager.setCurrentItem(2);
        assertEquals(2, pager.getCurrentItem());
        assertEquals(3, pager.getAdapter().getCount());
        assertEquals(Integer.valueOf(2), selected.get(selected.size() - 1));
    }

    static class TextPage extends BasePagerAdapter.ItemViewHolder<String> {
        TextPage(ViewGroup parent) {
            super(parent);
        }

        @Override
        protected int getLayoutResId() {
            return android.R.layout.simple_list_item_1;
        }

        @Override
        protected void bind(String item, int position) {
            ((TextView) itemView).setText(item);
        }
    }

    @Test
    public void itemsSetAfterThePagerShowsThemReplaceItsPages() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        LoopViewPager pager = new LoopViewPager(activity);
        BasePagerAdapter<String, TextPage> adapter = new BasePagerAdapter<String, TextPage>() {
            @Override
            protected TextPage createViewHolder(ViewGroup container, int position) {
                return new TextPage(container);
            }
        };
        adapter.setItems(Arrays.asList("A", "B"));
        pager.setAdapter(adapter);
        activity.setContentView(pager);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        adapter.setItems(Arrays.asList("C", "D", "E"));
        pager.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY));
        pager.layout(0, 0, 400, 200);
        List<String> shown = new ArrayList<>();
        for (int i = 0; i < pager.getChildCount(); i++) {
            shown.add(((TextView) pager.getChildAt(i)).getText().toString());
        }
        java.util.Collections.sort(shown);
        assertEquals(Arrays.asList("C", "D", "E"), shown);
    }
}
