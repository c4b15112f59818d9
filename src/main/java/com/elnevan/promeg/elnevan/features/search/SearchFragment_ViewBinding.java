/*
 * Binds SearchFragment's view fields to the views found by id in a source view, wires the close
 * and preview clicks, and undoes all of it in unbind. The constructor fails fast through Utils
 * when a required id is missing or its view has the wrong type. The two click views are kept in
 * fields so unbind can detach their listeners.
 */
package com.elnevan.promeg.elnevan.features.search;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elnevan.promeg.elnevan.R;

public class SearchFragment_ViewBinding<T extends SearchFragment> implements Unbinder {
  protected T target;

  private View viewBtnClose;

  private View viewQueryPreview;

  public SearchFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.mMainContent = Utils.findRequiredView(source, R.id.mMainContent, "field 'mMainContent'");
    target.mQuery = Utils.findRequiredViewAsType(source, R.id.mQuery, "field 'mQuery'", EditText.class);
    // One lookup serves both the field and the click handler, so its error text names both.
    view = Utils.findRequiredView(source, R.id.mBtnClose, "field 'mBtnClose' and method 'close'");
    target.mBtnClose = Utils.castView(view, R.id.mBtnClose, "field 'mBtnClose'", Button.class);
    viewBtnClose = view;
    // DebouncingOnClickListener ignores further clicks until the current one has been handled, so
    // a quick double tap calls close only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.close();
      }
    });
    view = Utils.findRequiredView(source, R.id.mQueryPreview, "field 'mQueryPreview' and method 'submitQuery'");
    target.mQueryPreview = Utils.castView(view, R.id.mQueryPreview, "field 'mQueryPreview'", TextView.class);
    viewQueryPreview = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submitQuery();
      }
    });
    target.mResultContainer = Utils.findRequiredView(source, R.id.mResultContainer, "field 'mResultContainer'");
    target.mTextHint = Utils.findRequiredViewAsType(source, R.id.tv_Hint, "field 'mTextHint'", TextView.class);
    target.mQueryHint = Utils.findRequiredViewAsType(source, R.id.mQueryHint, "field 'mQueryHint'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // unbind works once; a second call throws, because the first clears target at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mMainContent = null;
    target.mQuery = null;
    target.mBtnClose = null;
    target.mQueryPreview = null;
    target.mResultContainer = null;
    target.mTextHint = null;
    target.mQueryHint = null;

    // Removing the listeners drops the views' references to the fragment held through the
    // anonymous handlers.
    viewBtnClose.setOnClickListener(null);
    viewBtnClose = null;
    viewQueryPreview.setOnClickListener(null);
    viewQueryPreview = null;

    this.target = null;
  }
}
