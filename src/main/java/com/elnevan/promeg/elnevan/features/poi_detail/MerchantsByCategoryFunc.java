/*
 * Picks one category's merchants out of the grouped map and orders them by distance, for the
 * loadMerchants chain.
 */
package com.elnevan.promeg.elnevan.features.poi_detail;

import java.util.Collections;
import java.util.List;
import java.util.Map;

import com.elnevan.promeg.elnevan.merchants.MerchantComparators;
import com.elnevan.promeg.elnevan.model.merchant.Merchant;

final class MerchantsByCategoryFunc implements rx.functions.Func1 {
  private final int categoryId;

  private MerchantsByCategoryFunc(int categoryId) { this.categoryId = categoryId; }

  public static rx.functions.Func1 create(int categoryId) {
    return new MerchantsByCategoryFunc(categoryId);
  }

  @Override public Object call(Object p0) {
    Map<Integer, List<Merchant>> result = (Map<Integer, List<Merchant>>) p0;
    // Sorts in place, so the list held in the shared grouping is reordered as well. The id must be
    // a key of the map, because sorting a missing (null) list throws.
    Collections.sort(result.get(categoryId), MerchantComparators.distanceComparator());
    return result.get(categoryId);
  }
}
