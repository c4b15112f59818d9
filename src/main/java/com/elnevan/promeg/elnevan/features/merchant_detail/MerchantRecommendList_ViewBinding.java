/*
 * Binds the recommendations RecyclerView by id, failing at bind time if it is absent or is not a
 * RecyclerView; unbind clears the field and the target, and a second unbind throws.
 */
package com.elnevan.promeg.elnevan.features.merchant_detail;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elnevan.promeg.elnevan.R;

public class MerchantRecommendList_ViewBinding<T extends MerchantRecommendList> implements Unbinder {
    protected T target;

    public MerchantRecommendList_ViewBinding(T target, View source) {
        this.target = target;

        target.mRvRecommends = Utils.findRequiredViewAsType(source, R.id.mRvRecommends, "field 'mRvRecommends'",
                RecyclerView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mRvRecommends = null;

        this.target = null;
    }
}
