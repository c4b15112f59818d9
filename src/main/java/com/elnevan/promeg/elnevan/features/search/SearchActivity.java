/*
 * Hosts the search screen as a single SearchFragment and supplies, as the screen's dependency
 * graph, the search subcomponent taken from the application component.
 */
package com.elnevan.promeg.elnevan.features.search;

import android.os.Bundle;

import com.elnevan.promeg.elnevan.BootstrapApp;
import com.elnevan.promeg.elnevan.SingleFragmentActivity;

public class SearchActivity extends SingleFragmentActivity {
    private SearchComponent component;

    @Override
    public com.github.piasy.yamvp.dagger2.BaseComponent component() {
        return getComponent();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override protected void setupLayout() {
        setFragment(new SearchFragment());
    }

    /**
     * This must run before component() or getComponent() is used, because both return the field it
     * sets and return null until then.
     */
    @Override protected void initInjector() {
        component = BootstrapApp.getInstance()
                .getAppComponent()
                .searchComponent();
    }

    public SearchComponent getComponent() {
        return component;
    }
}
