/*
 * A child injector using PoiModule that serves the list presenter and fills PoiListFragment's
 * injected fields.
 */
package com.elnevan.promeg.elnevan.features.poi_list;

import com.elnevan.promeg.elnevan.model.poi.PoiModule;

import dagger.Subcomponent;

@Subcomponent(modules = PoiModule.class)
public interface PoiListSubcomponent
    extends com.github.piasy.yamvp.dagger2.BaseComponent<PoiListView, PoiListPresenter> {
    void inject(PoiListFragment fragment);
}
