/*
 * Turns a location into a paged merchant request. queryMerchants creates it with the city,
 * category and sort field current at that moment and uses it in flatMap. The single location taken
 * from observeLocation becomes a presenter.requestMerchants call, which also reads the presenter's
 * nextPage at the time call runs.
 */
package com.elnevan.promeg.elnevan.features.cated_list;

import android.support.v4.util.Pair;

import com.baidu.location.BDLocation;
import com.elnevan.promeg.elnevan.model.merchant.Merchant;

import java.util.List;

import rx.Observable;
import rx.functions.Func1;

final class LocationToMerchantsFunc implements Func1<BDLocation, Observable<Pair<List<Merchant>, Integer>>> {
  private final CatedListPresenter presenter;
  private final int cityId;
  private final int categoryId;
  private final String sortField;

  private LocationToMerchantsFunc(CatedListPresenter presenter, int cityId, int categoryId,
      String sortField) {
    this.presenter = presenter;
    this.cityId = cityId;
    this.categoryId = categoryId;
    this.sortField = sortField;
  }

  public static LocationToMerchantsFunc create(CatedListPresenter presenter, int cityId, int categoryId,
      String sortField) {
    return new LocationToMerchantsFunc(presenter, cityId, categoryId, sortField);
  }

  /**
   * Only the location comes from the stream; city, category and sort field were fixed when this
   * object was created.
   */
  @Override public Observable<Pair<List<Merchant>, Integer>> call(BDLocation bdLocation) {
    return presenter.requestMerchants(cityId, categoryId, sortField, bdLocation);
  }
}
