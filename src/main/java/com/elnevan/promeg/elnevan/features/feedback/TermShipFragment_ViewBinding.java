/*
 * Connects TermShipFragment to its layout: the constructor looks up the WebView and the title bar
 * by id, throwing if either is missing or has the wrong type. unbind clears both fields once and
 * throws on a second call.
 */
package com.elnevan.promeg.elnevan.features.feedback;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;

import com.github.piasy.handywidgets.centertitlesidebuttonbar.CenterTitleSideButtonBar;
import com.elnevan.promeg.elnevan.R;

public class TermShipFragment_ViewBinding<T extends TermShipFragment> implements Unbinder {
  protected T target;

  public TermShipFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.mWvContent = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.mWvContent, "field 'mWvContent'", WebView.class);
    target.mTitleBar = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.mTitleBar, "field 'mTitleBar'", CenterTitleSideButtonBar.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mWvContent = null;
    target.mTitleBar = null;

    this.target = null;
  }
}
