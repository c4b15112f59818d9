package com.elnevan.promeg.elnevan.features.search;

import com.elnevan.promeg.elnevan.model.merchant.MerchantModule;

import dagger.Subcomponent;

/**
 * Dagger subcomponent with MerchantModule bindings; it injects SearchFragment.
 */
@Subcomponent(modules = {
        MerchantModule.class,
})
public interface SearchComponent extends com.github.piasy.b.b.a_2<SearchView, SearchPresenter> {
    void inject(SearchFragment fragment);
}
