/*
 * ViewPager that wraps any adapter in a LoopPagerAdapter and hides its extra boundary pages from
 * callers. getCurrentItem and setCurrentItem take and return real positions, mapped to the
 * wrapper's internal ones. Listeners added by callers go into a private list; one internal
 * listener, registered directly with ViewPager, jumps without animation from a boundary page to
 * its matching real page and forwards events with real positions. Boundary flags set before
 * setAdapter are applied when the adapter is wrapped, and later changes are passed to the current
 * wrapper.
 */
package com.elnevan.promeg.elnevan.banner;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;

import java.util.ArrayList;
import java.util.List;

public class LoopViewPager extends ViewPager{

    /**
     * Stored here as well as on the wrapper so a later setAdapter applies the same settings.
     */
    private boolean boundaryCaching = false;
    private boolean boundaryLooping = true;
    private List<OnPageChangeListener> onPageChangeListeners;
    private LoopPagerAdapter boundaryAdapter;

    public LoopViewPager(Context context) {
        super(context);
        init(context);
    }

    public LoopViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context){
        // super methods are used so the internal listener goes to ViewPager itself, not into the
        // caller list kept by the overrides below.
        if(internalPageListener != null) super.removeOnPageChangeListener(internalPageListener);
        super.addOnPageChangeListener(internalPageListener);
    }

    @Override
    public void setAdapter(PagerAdapter adapter) {
        this.boundaryAdapter = new LoopPagerAdapter(adapter);
        this.boundaryAdapter.setBoundaryCaching(boundaryCaching);
        this.boundaryAdapter.setBoundaryLooping(boundaryLooping);

        super.setAdapter(boundaryAdapter);
        // Real page 0 is internal page 1 with looping on, so the pager starts on the first real
        // page rather than the extra front page.
        setCurrentItem(0, false);
    }

    /**
     * If set to true, the boundary views (i.e. first and last) will never be destroyed
     */
    public void setBoundaryCaching(boolean flag) {
        boundaryCaching = flag;
        if(boundaryAdapter != null) {
            boundaryAdapter.setBoundaryCaching(flag);
        }
    }

    /**
     * Set to true if you want the ViewPager to loop from the last item to the first and from the first to the last
     */
    public void setBoundaryLooping(boolean flag) {
        boundaryLooping = flag;
        if(boundaryAdapter != null){
            boundaryAdapter.setBoundaryLooping(flag);
        }
    }

    /**
     * Returns the wrapped adapter, not the looping one
     */
    @Override
    public PagerAdapter getAdapter() {
        return boundaryAdapter != null ? boundaryAdapter.getWrappedAdapter() : boundaryAdapter;
    }

    @Override
    public int getCurrentItem() {
        // Maps the internal position back, so the extra pages read as the last and first real
        // pages.
        return boundaryAdapter != null ? boundaryAdapter.toRealPosition(super.getCurrentItem()) : 0;
    }

    @Override
    public void setCurrentItem(int item, boolean smoothScroll) {
        super.setCurrentItem(boundaryAdapter.toInternalPosition(item), smoothScroll);
    }

    @Override
    public void setCurrentItem(final int item) {
        // Only scrolls, with animation, when the real page differs.
        if (getCurrentItem() != item) {
            setCurrentItem(item, true);
        }
    }

    @Override
    public void addOnPageChangeListener(OnPageChangeListener listener) {
        if(onPageChangeListeners == null){
            onPageChangeListeners = new ArrayList<>();
        }
        onPageChangeListeners.add(listener);
    }

    @Override
    public void removeOnPageChangeListener(OnPageChangeListener listener) {
        if (onPageChangeListeners != null){
            onPageChangeListeners.remove(listener);
        }
    }

    private OnPageChangeListener internalPageListener = new OnPageChangeListener() {

        // Starts at -1 so the first scroll callback can never count as two zero offsets in a row.
        private float lastPositionOffset = -1;
        private float lastSelectedPosition = -1;

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPx) {
            //handle looping
            if(boundaryAdapter != null) {
                int realPosition = boundaryAdapter.toRealPosition(position);

                // settled on a boundary page: jump to the matching real page
                if(positionOffset == 0f && lastPositionOffset == 0f && (position == 0 || position == boundaryAdapter.getCount() - 1)) {
                    setCurrentItem(realPosition, false);
                }

                position = realPosition;
            }

            lastPositionOffset = positionOffset;

            //call real listeners
            if (onPageChangeListeners != null) {
                for (int i = 0; i < onPageChangeListeners.size(); i++) {
                    OnPageChangeListener listener = onPageChangeListeners.get(i);
                    if (listener != null) {
                        // Offsets from the last real page would run into the extra page after it,
                        // so they are not passed on as they are.
                        if (position != boundaryAdapter.getRealCount() - 1) {
                            listener.onPageScrolled(position, positionOffset, positionOffsetPx);
                        } else {
                            // last page: report the first page once past halfway, without offset
                            if(positionOffset > .5) {
                                listener.onPageScrolled(0, 0f, 0);
                            } else {
                                listener.onPageScrolled(position, 0f, 0);
                            }
                        }
                    }
                }
            }
        }

        @Override
        public void onPageSelected(int position) {
            position = boundaryAdapter.toRealPosition(position);

            // The jump from a boundary page selects the same real page again, so repeat selections
            // are dropped here.
            if (lastSelectedPosition != position) {
                lastSelectedPosition = position;
                if (onPageChangeListeners != null) {
                    for (int i = 0; i < onPageChangeListeners.size(); i++) {
                        OnPageChangeListener listener = onPageChangeListeners.get(i);
                        if (listener != null) {
                            listener.onPageSelected(position);
                        }
                    }
                }
            }
        }

        @Override
        public void onPageScrollStateChanged(int state) {
            //handle looping
            if(boundaryAdapter != null) {
                // super is used because the overridden getCurrentItem returns the real position,
                // and the boundary check needs the internal one.
                int position = LoopViewPager.super.getCurrentItem();
                int realPosition = boundaryAdapter.toRealPosition(position);


                // Second place that performs the jump, once scrolling stops on an extra page.
                if(state == ViewPager.SCROLL_STATE_IDLE && (position == 0 || position == boundaryAdapter.getCount() - 1)) {
                    setCurrentItem(realPosition, false);
                }
            }

            //call real listeners
            if (onPageChangeListeners != null) {
                for (int i = 0; i < onPageChangeListeners.size(); i++) {
                    OnPageChangeListener listener = onPageChangeListeners.get(i);
                    if (listener != null) {
                        listener.onPageScrollStateChanged(state);
                    }
                }
            }

        }
    };
}
