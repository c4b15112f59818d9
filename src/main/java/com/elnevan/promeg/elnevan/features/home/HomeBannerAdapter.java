/*
 * Feeds events into a looping banner pager. The adapter passes its click listener and URL builder
 * to each ViewHolder it creates. Each holder inflates the banner item layout and shows an event's
 * photo and name when bound. A tap on the photo is reported to the listener together with the
 * event the holder last bound.
 */
package com.elnevan.promeg.elnevan.features.home;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.elnevan.promeg.base.utils.ImageUrlBuilder;
import com.elnevan.promeg.elnevan.R;
import com.elnevan.promeg.elnevan.banner.BasePagerAdapter;
import com.elnevan.promeg.elnevan.model.event.Event;

class HomeBannerAdapter extends BasePagerAdapter {

    private final OnBannerClickListener listener;
    private final ImageUrlBuilder imageUrlBuilder;

    HomeBannerAdapter(OnBannerClickListener listener, ImageUrlBuilder imageUrlBuilder) {
        this.listener = listener;
        this.imageUrlBuilder = imageUrlBuilder;
    }

    @Override
    protected ViewHolder createViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(parent, listener, imageUrlBuilder);
    }

    public interface OnBannerClickListener {
        void onBannerClick(Event event);
    }

    /**
     * Keeps the last bound event, so a photo tap can report which event is on screen.
     */
    static final class ViewHolder extends BasePagerAdapter.ItemViewHolder<Event> {

        private final OnBannerClickListener listener;
        private final ImageUrlBuilder imageUrlBuilder;
        @BindView(R.id.mPhoto)
        SimpleDraweeView mPhoto;
        @BindView(R.id.mTitle)
        TextView mTitle;
        private Event event;

        private ViewHolder(ViewGroup parent, OnBannerClickListener listener,
                ImageUrlBuilder imageUrlBuilder) {
            super(parent);
            this.listener = listener;
            this.imageUrlBuilder = imageUrlBuilder;
        }

        @Override
        protected int getLayoutResId() {
            return R.layout.ui_home_banner_item;
        }

        @Override
        protected void bind(Event event, int position) {
            this.event = event;
            // The photo URL goes through imageUrlBuilder before it reaches the Drawee view. The
            // title is made visible again on every bind.
            mPhoto.setImageURI(imageUrlBuilder.buildUrl(0, this.event.getPhotoUrl()));
            mTitle.setText(this.event.getName());
            mTitle.setVisibility(View.VISIBLE);
        }

        @OnClick(R.id.mPhoto)
        void onClick() {
            // A tap before the first bind has no event, so it is ignored and null is never passed
            // to the listener.
            if (event != null) {
                listener.onBannerClick(event);
            }
        }
    }
}
