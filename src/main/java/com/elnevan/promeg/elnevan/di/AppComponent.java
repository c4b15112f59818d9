/*
 * Root Dagger graph with singleton scope, assembled from five modules. It injects BootstrapApp's
 * fields and returns one child component per feature screen; each child can use the bindings of
 * this graph. BootstrapApp builds a single instance of it in onCreate.
 */
package com.elnevan.promeg.elnevan.di;

import com.elnevan.promeg.base.model.provider.RetrofitModule;
import com.elnevan.promeg.base.model.storage.RepositoryModule;
import com.elnevan.promeg.base.utils.ContextModule;
import com.elnevan.promeg.elnevan.BootstrapApp;
import com.elnevan.promeg.elnevan.features.cated_list.CatedListSubcomponent;
import com.elnevan.promeg.elnevan.features.event_detail.EventDetailComponent;
import com.elnevan.promeg.elnevan.features.feedback.FeedbackComponent;
import com.elnevan.promeg.elnevan.features.home.HomeComponent;
import com.elnevan.promeg.elnevan.features.map.MapComponent;
import com.elnevan.promeg.elnevan.features.merchant_detail.MerchantDetailSubcomponent;
import com.elnevan.promeg.elnevan.features.poi_detail.PoiDetailComponent;
import com.elnevan.promeg.elnevan.features.poi_list.PoiListSubcomponent;
import com.elnevan.promeg.elnevan.features.search.SearchComponent;
import com.elnevan.promeg.elnevan.features.splash.SplashComponent;
import com.elnevan.promeg.elnevan.model.JsonModule;

import dagger.Component;

import javax.inject.Singleton;

/**
 * Within a single instance of this component, singleton-scoped bindings such as those in AppModule
 * are created once and shared with every child component.
 */
@Singleton
@Component(modules = {AppModule.class,
        RetrofitModule.class,
        JsonModule.class, RepositoryModule.class,
        ContextModule.class})
public interface AppComponent {

    // Fills BootstrapApp's injected field, appState.
    void inject(BootstrapApp app);

    // Each accessor below returns a child component for one feature; the singletons that feature
    // uses come from this graph.
    SplashComponent splashComponent();

    HomeComponent homeComponent();

    PoiDetailComponent poiDetailComponent();

    CatedListSubcomponent catedListComponent();


    MerchantDetailSubcomponent merchantDetailComponent();

    PoiListSubcomponent poiListComponent();

    EventDetailComponent eventDetailComponent();

    SearchComponent searchComponent();

    FeedbackComponent feedbackComponent();

    MapComponent mapComponent();
}
