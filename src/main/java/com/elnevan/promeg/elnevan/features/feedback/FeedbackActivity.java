/*
 * Hosts the feedback screen: the mGotoTermShip flag decides whether setupLayout shows the feedback
 * form or the terms page. initInjector fetches the feedback subcomponent from the application
 * component, and component() then returns it.
 */
package com.elnevan.promeg.elnevan.features.feedback;

import android.os.Bundle;

import com.elnevan.promeg.elnevan.BootstrapApp;
import com.elnevan.promeg.elnevan.SingleFragmentActivity;
import com.zalnevex.autobundle.AutoBundleField;

public class FeedbackActivity
    extends SingleFragmentActivity {

    private FeedbackComponent feedbackComponent;

    @AutoBundleField(required = false)
    boolean mGotoTermShip;


    @Override
    public com.github.piasy.yamvp.dagger2.BaseComponent component() {
        return getFeedbackComponent();
    }


    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

    @Override
    protected void setupLayout() {
        // False, the field default when nothing sets it, shows FeedbackFragment; true shows
        // TermShipFragment.
        if (!mGotoTermShip) {
            setFragment(new FeedbackFragment());
        } else {
            setFragment(new TermShipFragment());
        }

    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        // Written under the same key that FeedbackActivityAutoBundle reads, so the saved bundle
        // can be bound back into the field.
        outState.putBoolean("mGotoTermShip", mGotoTermShip);
    }

    @Override
    protected void initInjector() {
        feedbackComponent = BootstrapApp.getInstance().getAppComponent().feedbackComponent();
    }

    /**
     * Null until initInjector() has run.
     */
    public FeedbackComponent getFeedbackComponent() {
        return feedbackComponent;
    }
}
