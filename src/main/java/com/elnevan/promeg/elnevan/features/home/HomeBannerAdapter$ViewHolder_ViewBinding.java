/*
 * Attaches a banner ViewHolder to its item layout. The constructor finds the required photo and
 * title views, stores them on the holder and routes photo taps to the holder's onClick. unbind
 * undoes all of this.
 */
package com.elnevan.promeg.elnevan.features.home;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.elnevan.promeg.elnevan.R;

public final class HomeBannerAdapter$ViewHolder_ViewBinding implements Unbinder {
    private HomeBannerAdapter.ViewHolder target;

    /**
     * Kept only so unbind can remove the click listener from the photo view.
     */
    private View viewPhoto;

    public HomeBannerAdapter$ViewHolder_ViewBinding(final HomeBannerAdapter.ViewHolder target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.mPhoto, "field 'mPhoto' and method 'onClick'");
        target.mPhoto = Utils.castView(view, R.id.mPhoto, "field 'mPhoto'", SimpleDraweeView.class);
        viewPhoto = view;
        // The debouncing listener ignores taps that follow each other in quick succession before
        // it calls onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick();
            }
        });
        target.mTitle = Utils.findRequiredViewAsType(source, R.id.mTitle, "field 'mTitle'", TextView.class);
    }

    @Override
    public void unbind() {
        HomeBannerAdapter.ViewHolder target = this.target;
        // Clearing target first makes a second unbind fail with IllegalStateException instead of
        // running again on cleared fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mPhoto = null;
        target.mTitle = null;

        viewPhoto.setOnClickListener(null);
        viewPhoto = null;
    }
}
