/*
 * Application delegate that performs the app's startup in onCreate. It stores itself as a static
 * instance, sets up Timber logging and Crashlytics, starts Umeng analytics with the install
 * channel, builds the Dagger graph, and injects appState. Only after that injection does it apply
 * the locale held in appState and initialize Fresco.
 */
package com.elnevan.promeg.elnevan;

import android.app.Application;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.util.DisplayMetrics;

import com.crashlytics.android.Crashlytics;
import com.crashlytics.android.ndk.CrashlyticsNdk;
import com.elnevan.promeg.base.state.AppState;
import com.elnevan.promeg.base.utils.ContextModule;
import com.elnevan.promeg.elnevan.di.AppComponent;
import com.elnevan.promeg.elnevan.di.DaggerAppComponent;
import com.elnevan.promeg.elnevan.di.AppModule;
import com.elnevan.promeg.elnevan.log.CrashReportingTree;
import com.facebook.buck.android.support.exopackage.DefaultApplicationLike;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.github.channel.reader.ChannelReader;
import com.github.gitsha.lib.GitShaUtils;
import com.umeng.analytics.MobclickAgent;

import io.fabric.sdk.android.Fabric;

import javax.inject.Inject;

import timber.log.Timber;

public class BootstrapApp extends DefaultApplicationLike {
    protected final Application application;
    /**
     * Set in onCreate, so getInstance returns null before then.
     */
    private static BootstrapApp instance;
    private AppComponent appComponent;

    @Inject
    AppState appState;

    public static BootstrapApp getInstance() {
        return instance;
    }

    /**
     * Package-private so that BaseActivity can read the restart flag. It returns null until
     * onCreate has injected the field.
     */
    AppState getAppState() {
        return appState;
    }

    private static void setInstance(BootstrapApp instance) {
        BootstrapApp.instance = instance;
    }

    public BootstrapApp(Application application) {
        this.application = application;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        setInstance(this);

        String channel = ChannelReader.getChannel(application);

        // Both operands are the same literal, so the Crashlytics branch always runs and the
        // DebugTree branch never does.
        if("release".equals("release")){
            Timber.plant(new CrashReportingTree());
            Fabric.with(application, new Crashlytics(), new CrashlyticsNdk());
            // Tags every crash report with the commit the build came from.
            Crashlytics.setString("git_sha", GitShaUtils.getGitSha(application));
        } else{
            Timber.plant(new Timber.DebugTree());
        }

        // The channel read above becomes the analytics channel for this install.
        MobclickAgent.UMAnalyticsConfig umConfig = new MobclickAgent.UMAnalyticsConfig(application, "YOUR_UMENG_APP_KEY", channel,
                MobclickAgent.EScenarioType.E_UM_NORMAL);
        MobclickAgent.startWithConfigure(umConfig);
        // Disables automatic per-activity page tracking, so pages are reported by explicit
        // onPageStart and onPageEnd calls.
        MobclickAgent.openActivityDurationTrack(false);
        
        appComponent = createAppComponent();
        // Must run before updateLocale, which reads appState; if the order is swapped,
        // updateLocale fails with a NullPointerException.
        appComponent.inject(this);

        updateLocale();
        Fresco.initialize(application);
    }

    private void updateLocale() {

        Resources res = application.getResources();
        // Change locale settings in the app.
        DisplayMetrics dm = res.getDisplayMetrics();
        Configuration conf = res.getConfiguration();
        // Runs on API 17 and above, the levels where Configuration.setLocale exists.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.JELLY_BEAN) {
            conf.setLocale(appState.getLocale());
        } else {
            conf.locale = appState.getLocale(); // Fallback below API 17.
        }

        // Writes the changed configuration back into the application Resources, so later string
        // lookups use the chosen locale.
        res.updateConfiguration(conf, dm);
    }

    /**
     * Protected, so a subclass can supply a different component; that component must still be able
     * to inject appState.
     */
    protected AppComponent createAppComponent() {
        return DaggerAppComponent.builder()
                .appModule(new AppModule(application))
                .contextModule(new ContextModule(application))
                .build();
    }

    public AppComponent getAppComponent() {
        return appComponent;
    }

}
