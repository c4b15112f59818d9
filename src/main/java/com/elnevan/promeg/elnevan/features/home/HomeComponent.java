/*
 * Declares the home screen's Dagger subcomponent, which draws on the city, event, category,
 * merchant, POI and topic modules and supplies the home presenter for its view.
 */
package com.elnevan.promeg.elnevan.features.home;

import com.github.piasy.yamvp.dagger2.BaseComponent;
import com.elnevan.promeg.elnevan.model.category.CategoryApiModule;
import com.elnevan.promeg.elnevan.model.city.CityModule;
import com.elnevan.promeg.elnevan.model.event.EventModule;
import com.elnevan.promeg.elnevan.model.merchant.MerchantModule;
import com.elnevan.promeg.elnevan.model.poi.PoiModule;
import com.elnevan.promeg.elnevan.model.topic.TopicModule;

import dagger.Subcomponent;

@Subcomponent(modules = { CityModule.class, EventModule.class, CategoryApiModule.class, MerchantModule.class,
        PoiModule.class, TopicModule.class })
public interface HomeComponent extends BaseComponent<HomeView, HomePresenter> {
    // Fills the fragment's injected fields from this component's bindings.
    void inject(HomeFragment homeFragment);
}
