/*
 * Dagger subcomponent built with MerchantModule, typed on the detail view and presenter through
 * BaseComponent, whose inject method fills a MerchantDetailFragment's injected fields.
 */
package com.elnevan.promeg.elnevan.features.merchant_detail;

import com.elnevan.promeg.elnevan.model.merchant.MerchantModule;

import dagger.Subcomponent;

@Subcomponent(modules = MerchantModule.class)
public interface MerchantDetailSubcomponent extends
        com.github.piasy.yamvp.dagger2.BaseComponent<MerchantDetailView, MerchantDetailPresenter> {
    void inject(MerchantDetailFragment fragment);
}
