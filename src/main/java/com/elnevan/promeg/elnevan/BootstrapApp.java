package com.elnevan.promeg.elnevan;

import android.app.Application;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.util.DisplayMetrics;

import com.elnevan.promeg.base.state.AppState;
import com.elnevan.promeg.base.utils.ContextModule;
import com.elnevan.promeg.elnevan.di.AppComponent;
import com.elnevan.promeg.elnevan.di.AppComponent2;
import com.elnevan.promeg.elnevan.di.AppModule;
import com.elnevan.promeg.elnevan.log.CrashReportingTree;

import javax.inject.Inject;

public class BootstrapApp extends com.facebook.b.a.a.a.b_2 {
    protected final Application application;
    private static BootstrapApp instance;
    private AppComponent appComponent;

    @Inject
    AppState appState;

    public static BootstrapApp getInstance() {
        return instance;
    }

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
    public void a() {
        super.a();

        // Set first so getInstance() is usable during the rest of startup; before this it returns
        // null.
        setInstance(this);

        String channel = com.github.a.b.a.a.a_2.a(application);

        if("release".equals("release")){
            g.a.a_2.a(new CrashReportingTree());
            b.a.a.a.c_2.a(application, new com.a.a.a_2(), new com.a.a.a.a_2());
            com.a.a.a_2.a("git_sha", com.github.a.a.a.a_2.a(application));
        } else{
            g.a.a_2.a(new g.a.a_2.a_3());
        }

        com.f.a.b_2.b_3 umConfig = new com.f.a.b_2.b_3(application, "YOUR_UMENG_APP_KEY", channel,
                com.f.a.b_2.a_2.E_UM_NORMAL);
        com.f.a.b_2.a(umConfig);
        com.f.a.b_2.a(false);
        
        // The component must exist and inject appState before updateLocale(), which reads appState
        // and would otherwise hit a null.
        appComponent = createAppComponent();
        appComponent.inject(this);

        updateLocale();
        com.facebook.drawee.a.a.a_2.a(application);
    }

    /**
     * Forces the app resources to the locale held in AppState, whatever the device setting is.
     */
    private void updateLocale() {

        Resources res = application.getResources();
        // Change locale settings in the app.
        DisplayMetrics dm = res.getDisplayMetrics();
        Configuration conf = res.getConfiguration();
        // JELLY_BEAN is API 16, so this branch covers API 17 and later.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.JELLY_BEAN) {
            conf.setLocale(appState.getLocale());
        } else {
            conf.locale = appState.getLocale(); // Fallback below API 17.
        }

        // The new configuration affects only this Resources object and anything that reads it
        // afterwards.
        res.updateConfiguration(conf, dm);
    }

    /**
     * AppModule and ContextModule take the Application, so the builder must be given them
     * explicitly.
     */
    protected AppComponent createAppComponent() {
        return AppComponent2.builder()
                .appModule(new AppModule(application))
                .contextModule(new ContextModule(application))
                .build();
    }

    public AppComponent getAppComponent() {
        return appComponent;
    }

}
