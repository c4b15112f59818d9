package com.elnevan.promeg.elnevan.features.cated_list;

import android.support.v4.util.Pair;

import com.baidu.location.BDLocation;
import com.elnevan.promeg.base.utils.ErrorHandler;
import com.elnevan.promeg.elnevan.location.LocationProvider;
import com.elnevan.promeg.elnevan.model.category.Category;
import com.elnevan.promeg.elnevan.model.category.CategoryRepository;
import com.elnevan.promeg.elnevan.model.merchant.Merchant;
import com.elnevan.promeg.elnevan.model.merchant.MerchantRepository;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action2;
import rx.schedulers.Schedulers;

/**
 * Holds the merchant query state (sort type, sort field, next page) that both first-page and
 * load-more requests share.
 */
public class CatedListPresenter extends com.github.piasy.yamvp.rx.YaRxPresenter<CatedListView> {

  private final CategoryRepository categoryRepository;

  private int categoryId;
  private String sortField;
  private int nextPage;
  private final MerchantRepository merchantRepository;
  private final LocationProvider locationProvider;

  @Inject
  CatedListPresenter(CategoryRepository categoryRepository,
      MerchantRepository merchantRepository, LocationProvider locationProvider) {
    super();
    // Starts with categoryId -1, sort field "distance" and page 1 until a load method changes them.
    this.categoryId = -1;
    this.sortField = "distance";
    this.nextPage = 1;
    this.categoryRepository = categoryRepository;
    this.merchantRepository = merchantRepository;
    this.locationProvider = locationProvider;
  }

  void loadCategories(int argCategory) {
    addUtilDestroy(
        categoryRepository.getCategories(argCategory)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                MerchantsLoadedAction.create(this),
                ErrorHandler.ON_ERROR));
  }

  void showCategories(List<Category> items) {
    if (isViewAttached()) {
      getView().showCategories(items);
    }
  }

  /**
   * Changing the sort type restarts paging at page 1 and keeps the sort field set earlier.
   */
  void loadSortedMerchants(int cityId, int categoryId) {
    this.categoryId = categoryId;
    this.nextPage = 1;
    queryMerchants(cityId, this.categoryId, this.sortField, ShowMerchantsAction.create(getView()));
  }

  /**
   * Changing the sort field also restarts at page 1 and keeps the current sort type.
   */
  void loadMerchantsOrderedBy(int cityId, String sortField) {
    this.sortField = sortField;
    this.nextPage = 1;
    queryMerchants(cityId, this.categoryId, this.sortField, ShowMerchantsPageAction.create(getView()));
  }

  /**
   * nextPage is not reset here, so this asks for the page the last response reported. For example,
   * a response whose second value was 3 leads to a request for page 3.
   */
  void loadMoreMerchants(int cityId) {
    // The list asks for more as soon as the last page is appended, before deliverMerchants marks it
    // exhausted: after the last page (a negative next page) nothing is requested.
    if (nextPage < 0) {
      return;
    }
    queryMerchants(cityId, this.categoryId, this.sortField, AppendMerchantsAction.create(getView()));
  }

  private void queryMerchants(int cityId, int categoryId, String sortField, Action2<Integer, List<Merchant>> callback)
  {
    addUtilDestroy(
        locationProvider.observeLocation()
            .take(1)
            .flatMap(LocationToMerchantsFunc.create(this, cityId, categoryId, sortField))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(PagedMerchantsConsumer.create(this, callback, categoryId),
                ErrorHandler.ON_ERROR));

  }

  /**
   * Always asks for 20 items at the current nextPage, using the given location.
   */
  Observable<Pair<List<Merchant>, Integer>> requestMerchants(int cityId, int categoryId, String sortField, BDLocation location) {
    return merchantRepository.searchMerchantsPaged(
        cityId, categoryId, location.getLatitude(), location.getLongitude(), sortField, nextPage, 20);
  }

  void deliverMerchants(Action2<Integer, List<Merchant>> callback, int categoryId,
      Pair<List<Merchant>, Integer> paged) {
    // nextPage is stored before the isViewAttached() check, so a response that arrives while
    // isViewAttached() is false still moves paging forward.
    nextPage = paged.second;
    if (isViewAttached()) {
      callback.call(categoryId, paged.first);
      // A negative next page from the repository makes the view run markMerchantsExhausted after
      // the callback has received the items.
      if (nextPage < 0) {
        getView().markMerchantsExhausted();
      }
    }
  }
}
