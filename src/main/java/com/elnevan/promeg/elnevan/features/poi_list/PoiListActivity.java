/*
 * Hosts the POI list screen for one city: initInjector fetches the list subcomponent from the app
 * component, which component() and getComponent() then return, and setupLayout hands mCityId to a
 * new fragment.
 */
package com.elnevan.promeg.elnevan.features.poi_list;

import android.os.Bundle;

import com.elnevan.promeg.elnevan.BootstrapApp;
import com.elnevan.promeg.elnevan.SingleFragmentActivity;
import com.zalnevex.autobundle.AutoBundleField;

public class PoiListActivity extends SingleFragmentActivity {
    private PoiListSubcomponent component;

    @AutoBundleField
    int mCityId;

    @Override
    public com.github.piasy.yamvp.dagger2.BaseComponent component() {
        return getComponent();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void setupLayout() {
        setFragment(PoiListFragmentAutoBundle.createFragmentBuilder(mCityId).build());
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Uses the same "mCityId" key that PoiListActivityAutoBundle.bind reads, so the id can be
        // restored from this bundle.
        outState.putInt("mCityId", mCityId);
    }

    @Override
    protected void initInjector() {
        component = BootstrapApp.getInstance().getAppComponent()
                .poiListComponent();
    }

    public PoiListSubcomponent getComponent() {
        return component;
    }
}
