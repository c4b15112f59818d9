/*
 * Base for a ViewPager adapter that keeps its own copy of a list and builds each page through a
 * holder that inflates, attaches and binds its view. instantiateItem asks the subclass for a new
 * holder, binds the item at that position and returns the holder's root view, which then serves as
 * the page key for isViewFromObject and destroyItem.
 */
package com.elnevan.promeg.elnevan.banner;

import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public abstract class BasePagerAdapter<T, V extends BasePagerAdapter.ItemViewHolder<T>> extends PagerAdapter {

    private final List<T> items = new ArrayList<>();
    private final Map<Integer, V> holderCache = new android.support.v4.util.ArrayMap<>();

    public abstract static class ItemViewHolder<T> {
        protected final View itemView;

        public ItemViewHolder(ViewGroup parent) {
            // getLayoutResId runs here, inside the base constructor, before a subclass's own
            // fields are set, so it must not rely on them.
            itemView = LayoutInflater.from(parent.getContext()).inflate(getLayoutResId(), parent, false);
            // -1 for width and height is MATCH_PARENT; the page is attached here, so
            // instantiateItem does not add it again.
            parent.addView(itemView, -1, -1);
            ButterKnife.bind(this, itemView);
        }

        protected abstract int getLayoutResId();

        protected abstract void bind(T item, int position);
    }

    public void setItems(List<T> items) {
        this.items.clear();
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    protected abstract V createViewHolder(ViewGroup container, int position);

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        final V holder = createViewHolder(container, position);
        holder.bind(items.get(position), position);
        return holder.itemView;
    }

    /**
     * Every page is rebuilt after a change, so setItems shows the new items on pages already made.
     */
    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView(((View) object));
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
