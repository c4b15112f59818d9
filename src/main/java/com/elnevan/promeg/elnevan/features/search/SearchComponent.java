/*
 * Dagger subcomponent that builds search objects from MerchantModule bindings and fills
 * SearchFragment's @Inject fields.
 */
package com.elnevan.promeg.elnevan.features.search;

import com.elnevan.promeg.elnevan.model.merchant.MerchantModule;

import dagger.Subcomponent;

@Subcomponent(modules = {
        MerchantModule.class,
})
public interface SearchComponent extends com.github.piasy.yamvp.dagger2.BaseComponent<SearchView, SearchPresenter> {
    void inject(SearchFragment fragment);
}
