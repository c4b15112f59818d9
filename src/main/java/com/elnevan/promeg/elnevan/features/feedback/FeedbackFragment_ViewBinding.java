/*
 * Connects FeedbackFragment to its inflated layout: the constructor looks up the title bar, both
 * text fields and the submit button by id, and routes submit clicks to target.submit. unbind
 * clears those references and the listener.
 */
package com.elnevan.promeg.elnevan.features.feedback;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;

import com.github.piasy.handywidgets.centertitlesidebuttonbar.CenterTitleSideButtonBar;
import com.elnevan.promeg.elnevan.R;

public class FeedbackFragment_ViewBinding<T extends FeedbackFragment> implements Unbinder {
  protected T target;

  private View submitButton;

  public FeedbackFragment_ViewBinding(final T target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has the wrong type, naming the field in
    // the message.
    target.mTitleBar = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.mTitleBar, "field 'mTitleBar'", CenterTitleSideButtonBar.class);
    target.mEtPhone = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.mEtPhone, "field 'mEtPhone'", EditText.class);
    target.mEtContent = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.mEtContent, "field 'mEtContent'", EditText.class);
    submitButton = butterknife.internal.Utils.findRequiredView(source, R.id.mBtnSubmit, "method 'submit'");
    // The debouncing listener drops clicks that arrive in quick succession, so a rapid double tap
    // reaches submit once.
    submitButton.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submit();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because target is nulled at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTitleBar = null;
    target.mEtPhone = null;
    target.mEtContent = null;

    submitButton.setOnClickListener(null);
    submitButton = null;

    this.target = null;
  }
}
