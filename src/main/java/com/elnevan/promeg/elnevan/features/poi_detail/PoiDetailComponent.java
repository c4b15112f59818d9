/*
 * Dagger subcomponent for the POI detail screen: it adds the category, POI and geocoder modules to
 * the app graph, and inject fills the fragment's @Inject fields.
 */
package com.elnevan.promeg.elnevan.features.poi_detail;

import dagger.Subcomponent;

import com.elnevan.promeg.elnevan.model.category.CategoryApiModule;
import com.elnevan.promeg.elnevan.model.geo.GeocoderModule;
import com.elnevan.promeg.elnevan.model.poi.PoiModule;

@Subcomponent(modules = {CategoryApiModule.class, PoiModule.class, GeocoderModule.class})
public interface PoiDetailComponent
      extends com.github.piasy.yamvp.dagger2.BaseComponent<PoiDetailView, PoiDetailPresenter> {
   void inject(PoiDetailFragment fragment);
}
