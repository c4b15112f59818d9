/*
 * Hosts a PoiDetailFragment for one Poi and supplies the Dagger subcomponent the fragment injects
 * from. The Poi arrives in mPoi and becomes the fragment's arguments when the layout is set up. It
 * is also written to the saved state, so it survives when the activity is recreated.
 */
package com.elnevan.promeg.elnevan.features.poi_detail;

import android.os.Bundle;

import com.elnevan.promeg.elnevan.BootstrapApp;
import com.elnevan.promeg.elnevan.SingleFragmentActivity;
import com.elnevan.promeg.elnevan.model.poi.Poi;
import com.zalnevex.autobundle.AutoBundleField;

public class PoiDetailActivity extends SingleFragmentActivity {
    private PoiDetailComponent component;
    @AutoBundleField Poi mPoi;

    /**
     * Hands back the component, so this is null until initInjector has run.
     */
    @Override public com.github.piasy.yamvp.dagger2.BaseComponent component() {
        return getComponent();
    }

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override protected void setupLayout() {
        PoiDetailFragment fragment = PoiDetailFragmentAutoBundle.createFragmentBuilder(mPoi).build();
        setFragment(fragment);
    }

    @Override protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Uses the same "mPoi" key that PoiDetailActivityAutoBundle.bind reads back.
        outState.putParcelable("mPoi", mPoi);
    }

    @Override protected void initInjector() {
        // Must run before component() or getComponent() is called, because both return this field.
        component = BootstrapApp.getInstance().getAppComponent().poiDetailComponent();
    }

    public PoiDetailComponent getComponent() {
        return component;
    }
}
