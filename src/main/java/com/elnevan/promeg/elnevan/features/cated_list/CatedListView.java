package com.elnevan.promeg.elnevan.features.cated_list;

import com.elnevan.promeg.elnevan.model.category.Category;
import com.elnevan.promeg.elnevan.model.merchant.Merchant;

import java.util.List;

/**
 * showMerchants and appendMerchants both receive the category id along with the items.
 */
interface CatedListView extends com.github.piasy.yamvp.YaView {
  void markMerchantsExhausted();

  void showMerchants(int categoryId, List<Merchant> items);

  void showCategories(List<Category> items);

  void appendMerchants(int categoryId, List<Merchant> items);
}
