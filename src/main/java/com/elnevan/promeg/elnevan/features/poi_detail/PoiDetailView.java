/*
 * Callbacks PoiDetailPresenter uses to push the screen's data: merchant lists keyed by category
 * id, the category list and the map mode.
 */
package com.elnevan.promeg.elnevan.features.poi_detail;

import com.elnevan.promeg.elnevan.model.category.Category;
import com.elnevan.promeg.elnevan.model.merchant.Merchant;

import java.util.List;

interface PoiDetailView extends com.github.piasy.yamvp.YaView {
   void showMerchants(int categoryId, List<Merchant> merchants);
   void showCategories(List<Category> categories);
   void showMap(boolean mobile);
}
