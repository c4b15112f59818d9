/*
 * Binds EventDetailFragment's six view fields to views found by id in the inflated layout, and
 * unbind sets them back to null. The constructor fails if any id is missing or a view has the
 * wrong type. unbind works only once per binding instance.
 */
package com.elnevan.promeg.elnevan.features.event_detail;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.elnevan.promeg.elnevan.R;
import com.elnevan.promeg.elnevan.merchants.FlingNestedScrollView;

public class EventDetailFragment_ViewBinding<T extends EventDetailFragment> implements Unbinder {
  protected T target;

  public EventDetailFragment_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException when the id is not found in source or
    // the view's class does not match. The quoted field name is used in that error message.
    target.mTvBarTitle = Utils.findRequiredViewAsType(source, R.id.mTvBarTitle, "field 'mTvBarTitle'", TextView.class);
    target.mFTbIcon = Utils.findRequiredViewAsType(source, R.id.mFTbIcon, "field 'mFTbIcon'", ImageView.class);
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.mScrollView, "field 'mScrollView'", FlingNestedScrollView.class);
    target.mPhoto = Utils.findRequiredViewAsType(source, R.id.mPhoto, "field 'mPhoto'", SimpleDraweeView.class);
    target.mDescription = Utils.findRequiredViewAsType(source, R.id.mDescription, "field 'mDescription'", TextView.class);
    target.mRvMerchant = Utils.findRequiredViewAsType(source, R.id.mRvMerchant, "field 'mRvMerchant'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind call throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // After unbind the fragment's view fields stay null until a new binding sets them.
    target.mTvBarTitle = null;
    target.mFTbIcon = null;
    target.mScrollView = null;
    target.mPhoto = null;
    target.mDescription = null;
    target.mRvMerchant = null;

    // Dropping target releases the fragment and marks this binding as cleared.
    this.target = null;
  }
}
