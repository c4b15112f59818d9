/*
 * Finds the name text, photo and description views under a list item's root and stores them in the
 * holder, checking each one's id and type at bind time; unbind nulls the three fields and then the
 * target.
 */
package com.elnevan.promeg.elnevan.features.merchant_detail;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.elnevan.promeg.elnevan.R;

public class MerchantRecommendList$RecommendViewHolder_ViewBinding<T extends MerchantRecommendList.RecommendViewHolder>
        implements Unbinder {
    protected T target;

    public MerchantRecommendList$RecommendViewHolder_ViewBinding(T target, View source) {
        this.target = target;

        target.mTvName = Utils.findRequiredViewAsType(source, R.id.mTvName, "field 'mTvName'", TextView.class);
        target.mPhoto = Utils.findRequiredViewAsType(source, R.id.mPhoto, "field 'mPhoto'", SimpleDraweeView.class);
        target.mTvDescription = Utils.findRequiredViewAsType(source, R.id.mTvDescription, "field 'mTvDescription'",
                TextView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A repeated unbind throws, because target is already null after the first one.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mTvName = null;
        target.mPhoto = null;
        target.mTvDescription = null;

        this.target = null;
    }
}
