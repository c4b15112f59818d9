/*
 * Dagger subcomponent that supplies the view and presenter bindings from the category API and
 * merchant modules, and fills CatedListFragment's @Inject fields through inject.
 */
package com.elnevan.promeg.elnevan.features.cated_list;

import com.elnevan.promeg.elnevan.model.category.CategoryApiModule;
import com.elnevan.promeg.elnevan.model.merchant.MerchantModule;

import dagger.Subcomponent;

@Subcomponent(
    modules = {
        CategoryApiModule.class,
        MerchantModule.class
    }
)
public interface CatedListSubcomponent
    extends com.github.piasy.yamvp.dagger2.BaseComponent<CatedListView, CatedListPresenter> {

  // Injection targets
  void inject(CatedListFragment fragment);
}
