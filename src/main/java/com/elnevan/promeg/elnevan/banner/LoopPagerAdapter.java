/*
 * Wraps another PagerAdapter and, with boundary looping on, adds one extra page before and one
 * after the real pages so a pager can swipe past either end. Virtual positions are mapped to real
 * ones before calls reach the wrapped adapter, except for fragment adapters, and the remaining
 * calls are passed straight through. With boundary caching on, pages destroyed at the first or
 * last real slot are kept in cachedItems and handed back when that slot is built again; any data
 * change drops the cache.
 */
package com.elnevan.promeg.elnevan.banner;

import android.database.DataSetObserver;
import android.os.Parcelable;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.PagerAdapter;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

public class LoopPagerAdapter extends PagerAdapter {

    private PagerAdapter wrappedAdapter;
    private SparseArray<CachedItem> cachedItems = new SparseArray<>();
    private boolean boundaryCaching = true;
    private boolean boundaryLooping = true;

    LoopPagerAdapter(PagerAdapter wrappedAdapter) {
        this.wrappedAdapter = wrappedAdapter;
        // Changes to the wrapped adapter's data reach the pager through this adapter.
        wrappedAdapter.registerDataSetObserver(new DataSetObserver() {
            @Override
            public void onChanged() {
                notifyDataSetChanged();
            }
        });
    }

    void setBoundaryCaching(boolean flag){
        boundaryCaching = flag;
    }

    void setBoundaryLooping(boolean flag){
        boundaryLooping = flag;
    }

    public int toInternalPosition(int position) {
        // Real 0 becomes virtual 1 because virtual 0 is the extra page in front.
        return boundaryLooping ? position + 1 : position;
    }

    int toRealPosition(int position) {

        final int realCount = getRealCount();
        // Keeps the modulo below from dividing by zero when the wrapped adapter is empty.
        if(realCount == 0) return 0;

        if(boundaryLooping){
            // With realCount 3: virtual 0 gives -1, shifted to 2 (the last page); virtual 4 gives
            // 3 % 3 = 0 (the first page); virtual 1 to 3 give 0 to 2.
            position = (position -1) % realCount;
            if(position < 0) {
                position += realCount;
            }
        }
        return position;
    }

    @Override
    public int getCount() {
        return boundaryLooping ? getRealCount() + 2 : getRealCount();
    }

    @Override
    public void startUpdate(ViewGroup container) {
        wrappedAdapter.startUpdate(container);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // Cache entries are keyed by the virtual position, so it is kept before position is
        // remapped.
        int virtualPosition = position;
        // positions are passed unmapped to fragment pager adapters
        if (!(wrappedAdapter instanceof FragmentPagerAdapter)
                && !(wrappedAdapter instanceof FragmentStatePagerAdapter)) {
            position = toRealPosition(position);
        }
        if (boundaryCaching) {
            CachedItem cachedItem = cachedItems.get(virtualPosition);
            if(cachedItem != null){
                // An entry is used once; the next destroy at this slot stores it again.
                cachedItems.remove(virtualPosition);
                return cachedItem.object;
            }
        }
        return wrappedAdapter.instantiateItem(container, position);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        int virtualPosition = position;

        int firstBoundPosition = getFirstBoundaryPosition();
        int lastBoundPosition = getLastBoundaryPosition();

        // positions are passed unmapped to fragment pager adapters
        if (!(wrappedAdapter instanceof FragmentPagerAdapter)
                && !(wrappedAdapter instanceof FragmentStatePagerAdapter)) {
            position = toRealPosition(position);
        }

        // Only the first and last real slots are cached; every other page, or all pages with
        // caching off, is destroyed by the wrapped adapter as usual.
        if(!boundaryCaching || (virtualPosition != firstBoundPosition && virtualPosition != lastBoundPosition)) {
            wrappedAdapter.destroyItem(container, position, object);
        } else {
            cachedItems.put(virtualPosition, new CachedItem(container, position, object));
        }
    }

    private int getFirstBoundaryPosition() {
        // With looping, virtual 0 is the extra front page, so the first real slot is 1; with
        // realCount 3 the last one is 3.
        return boundaryLooping ? 1 : 0;
    }

    private int getLastBoundaryPosition() {
        return getFirstBoundaryPosition() + getRealCount() - 1;
    }

    @Override
    public int getItemPosition(Object object) {
        return wrappedAdapter.getItemPosition(object);
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        wrappedAdapter.setPrimaryItem(container, position, object);
    }

    @Override
    public void finishUpdate(ViewGroup container) {
        wrappedAdapter.finishUpdate(container);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return wrappedAdapter.isViewFromObject(view, object);
    }

    @Override
    public Parcelable saveState() {
        return wrappedAdapter.saveState();
    }

    @Override
    public void restoreState(Parcelable state, ClassLoader loader) {
        wrappedAdapter.restoreState(state, loader);
    }

    @Override
    public void notifyDataSetChanged() {
        // A fresh cache is made before notifying, so pages kept from the old data are not handed
        // back.
        cachedItems = new SparseArray<>();
        super.notifyDataSetChanged();
    }

    public int getRealCount() {
        return wrappedAdapter.getCount();
    }

    public PagerAdapter getWrappedAdapter(){
        return wrappedAdapter;
    }

    static class CachedItem {
        ViewGroup container;
        int position;
        Object object;

        public CachedItem(ViewGroup container, int position, Object object) {
            this.container = container;
            this.position = position;
            this.object = object;
        }
    }

}
