/*
 * Terms page: when its view is created it wires the back button, blocks long clicks on the WebView
 * and loads a bundled HTML asset chosen by the language of the app locale. onDestroyView tears the
 * WebView down.
 */
package com.elnevan.promeg.elnevan.features.feedback;

import android.view.View;
import android.webkit.WebView;

import butterknife.BindView;

import com.github.piasy.handywidgets.centertitlesidebuttonbar.CenterTitleSideButtonBar;
import com.elnevan.promeg.base.state.AppState;
import com.elnevan.promeg.elnevan.NetworkAwareFragment;
import com.elnevan.promeg.elnevan.R;

import java.util.Locale;

import javax.inject.Inject;

public class TermShipFragment
    extends NetworkAwareFragment<FeedbackView, FeedbackPresenter, FeedbackComponent> {

    @BindView(R.id.mWvContent)
    WebView mWvContent;
    @BindView(R.id.mTitleBar)
    CenterTitleSideButtonBar mTitleBar;
    @Inject
    AppState localeProvider;

    @Override
    protected String getPageName() { return "TermShipFragment"; }


    @Override
    protected void onViewCreated(View view) {
        super.onViewCreated(view);

        mTitleBar.setLeftButtonOnClickListener(TermShipBackClickListener.create(this));
        // Paired with setLongClickable(false) on the next line; the listener itself consumes any
        // long click that still arrives.
        mWvContent.setOnLongClickListener(ConsumeLongClickListener.getInstance());
        mWvContent.setLongClickable(false);
        // Only the "zh" language picks the Chinese page. For example, en_US gives "en" and loads
        // enProtocol.html, while zh_TW gives "zh" and loads protocol.html.
        if (!Locale.CHINA.getLanguage()
                         .equals(localeProvider.getLocale()
                                              .getLanguage())) {
            mWvContent.loadUrl("file:///android_asset/enProtocol.html");
        } else {
            mWvContent.loadUrl("file:///android_asset/protocol.html");
        }

    }

    void onBackClicked(View view) {
        getActivity().finish();
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_termship;
    }


    @Override
    public void onDestroyView() {
        // The null check makes a repeated call skip the teardown, because the field is cleared
        // after destroy.
        if (mWvContent != null) {
            mWvContent.removeAllViews();
            mWvContent.destroy();
            mWvContent = null;
        }
        super.onDestroyView();
    }

    @Override
    protected void inject(FeedbackComponent component) {
        component.inject(this);
    }

}
