/*
 * Base for the app's MVP activities. It reports session resume and pause to Umeng analytics, and
 * after a configuration change it may relaunch the app at HomeActivity when the shared app state
 * asks for a restart.
 */
package com.elnevan.promeg.elnevan;

import android.content.Intent;
import android.content.res.Configuration;

import com.elnevan.promeg.base.ui.MvpActivity;
import com.github.piasy.yamvp.YaPresenter;
import com.github.piasy.yamvp.YaView;
import com.github.piasy.yamvp.dagger2.BaseComponent;
import com.umeng.analytics.MobclickAgent;
import com.elnevan.promeg.elnevan.features.home.HomeActivity;

public abstract class BaseActivity<V extends YaView, P extends YaPresenter<V>,C extends BaseComponent<V,P>> extends MvpActivity<V, P, C> {
    @Override
    protected void onResume() {
        super.onResume();
        // Each activity's onResume is paired with the onPause call below, so Umeng can measure
        // session time.
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {

        super.onConfigurationChanged(newConfig);
        // The flag is cleared before the relaunch, so the next configuration change does not
        // restart the app again.
        if(BootstrapApp.getInstance().getAppState().needsRestart()){
            BootstrapApp.getInstance().getAppState().clearRestartFlag();
            Intent intent = new Intent(this, HomeActivity.class);
            // CLEAR_TASK combined with NEW_TASK discards the current task, leaving HomeActivity as
            // the only activity in the new one.
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK
                    | Intent.FLAG_ACTIVITY_NEW_TASK);

            startActivitySafely(intent);
        }
    }
}
