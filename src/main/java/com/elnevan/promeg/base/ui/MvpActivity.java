/*
 * Subclasses build their component in initInjector and expose it through component(). MvpFragment
 * casts its activity to this class to reach that component.
 */
package com.elnevan.promeg.base.ui;

import android.os.Bundle;

import com.github.piasy.safelyandroid.component.support.SafelyAppCompatActivity;
import com.github.piasy.yamvp.YaPresenter;
import com.github.piasy.yamvp.YaView;
import com.github.piasy.yamvp.dagger2.BaseComponent;
import com.zalnevex.autobundle.AutoBundle;

/**
 * Activity that owns a screen's presenter component. Its @AutoBundleField fields are bound (from
 * the saved state, else from the Intent) and the component is built before the activity's
 * fragments are created, so they can inject from it.
 */
public abstract class MvpActivity<V extends YaView, P extends YaPresenter<V>, C extends BaseComponent<V, P>>
        extends SafelyAppCompatActivity {

    /**
     * The screen's presenter component.
     */
    public abstract C component();

    /**
     * Builds the component that component() returns.
     */
    protected abstract void initInjector();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // A saved state wins over the Intent, so after recreation the fields hold the values last
        // saved rather than the launch extras.
        if (savedInstanceState != null) {
            AutoBundle.bind(this, savedInstanceState);
        } else {
            AutoBundle.bind(this);
        }
        // This runs before super.onCreate because that call can recreate saved fragments, whose
        // onCreate reads component() at once.
        initInjector();
        super.onCreate(savedInstanceState);
    }
}
