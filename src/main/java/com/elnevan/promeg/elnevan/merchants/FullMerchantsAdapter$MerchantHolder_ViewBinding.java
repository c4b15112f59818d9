/*
 * ButterKnife binding for FullMerchantsAdapter.MerchantHolder. It fills the photo and three text
 * fields from one list-item view and sets them to null on unbind. Each lookup requires the id to
 * exist in source with the stated type.
 */
package com.elnevan.promeg.elnevan.merchants;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.elnevan.promeg.elnevan.R;

public class FullMerchantsAdapter$MerchantHolder_ViewBinding<T extends FullMerchantsAdapter.MerchantHolder> implements Unbinder {
    protected T target;

    public FullMerchantsAdapter$MerchantHolder_ViewBinding(T target, View source) {
        this.target = target;

        target.mPhoto = Utils.findRequiredViewAsType(source, R.id.mPhoto, "field 'mPhoto'", SimpleDraweeView.class);
        target.mTvNameBio = Utils.findRequiredViewAsType(source, R.id.mTvNameBio, "field 'mTvNameBio'", TextView.class);
        target.mTvPoi = Utils.findRequiredViewAsType(source, R.id.mTvPoi, "field 'mTvPoi'", TextView.class);
        target.mTvBio = Utils.findRequiredViewAsType(source, R.id.mTvBio, "field 'mTvBio'", TextView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A second unbind throws, because the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mPhoto = null;
        target.mTvNameBio = null;
        target.mTvPoi = null;
        target.mTvBio = null;

        this.target = null;
    }
}
