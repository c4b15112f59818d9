/*
 * Loads what the POI detail screen shows beyond its static text and hands it to PoiDetailView on
 * the main thread. loadPoiDetail takes one device location, zips the categories with the POI's
 * nearby merchants, groups the merchants by category and publishes the result in resultSubject.
 * loadMerchants later reads that shared grouping for a single category. loadMapAvailability
 * separately reverse-geocodes one location to pick the map mode. Each view callback first checks
 * that a view is attached.
 */
package com.elnevan.promeg.elnevan.features.poi_detail;

import com.baidu.location.BDLocation;
import com.elnevan.promeg.base.utils.ErrorHandler;
import com.elnevan.promeg.elnevan.location.LocationProvider;
import com.elnevan.promeg.elnevan.merchants.MerchantComparators;
import com.elnevan.promeg.elnevan.model.category.Category;
import com.elnevan.promeg.elnevan.model.category.CategoryRepository;
import com.elnevan.promeg.elnevan.model.geo.GeocoderRepository;
import com.elnevan.promeg.elnevan.model.geo.BdLocation;
import com.elnevan.promeg.elnevan.model.merchant.Merchant;
import com.elnevan.promeg.elnevan.model.poi.Poi;
import com.elnevan.promeg.elnevan.model.poi.PoiRepository;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.inject.Inject;

public class PoiDetailPresenter extends com.github.piasy.yamvp.rx.YaRxPresenter<PoiDetailView> {
   private final PoiRepository poiRepo;
   private final CategoryRepository categoryRepo;
   private final LocationProvider locationProvider;
   private final GeocoderRepository locationRepo;
   /**
    * Holds the latest grouping and replays it to each new loadMerchants subscriber; one that
    * subscribes before any grouping exists waits for the first. Serialized so concurrent onNext
    * calls are delivered one at a time.
    */
   private final rx.subjects.Subject<Map<Integer, List<Merchant>>, Map<Integer, List<Merchant>>> resultSubject;

   @Inject PoiDetailPresenter(CategoryRepository categoryRepo,
                              PoiRepository poiRepo,
                              LocationProvider locationProvider,
                              GeocoderRepository locationRepo) {
      this.categoryRepo = categoryRepo;
      this.poiRepo = poiRepo;
      this.locationProvider = locationProvider;
      this.locationRepo = locationRepo;

      resultSubject = rx.subjects.BehaviorSubject.<Map<Integer, List<Merchant>>>create().toSerialized();
   }

   /**
    * Reverse-geocodes the location and ends in showMap; the categories come from loadPoiDetail.
    */
   void loadMapAvailability() {
      // take(1) uses the first location only. locate turns it into the reverse-geocoding call, and
      // LocationAction leads to onLocationLoaded on the main thread.
      addUtilDestroy(locationProvider.observeLocation()
                        .take(1)
                        .flatMap(LocationFunc.create(this))
                        .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                        .subscribe(LocationAction.create(this), ErrorHandler.ON_ERROR));
   }

   rx.Observable locate(BDLocation location) {
      return fetchLocationResult(location);
   }

   void onLocationLoaded(BdLocation location) {
      if (!isViewAttached()) {
         return;
      }

      // The geocoded country code alone picks the flag: 0 gives showMap(true) and every other
      // value gives false, which the fragment passes on to staticMapUri.
      if (location.getResult().getAddressComponent().getCountryCode() == 0) {
         getView().showMap(true);
      } else {
         getView().showMap(false);
      }
   }

   private rx.Observable<BdLocation> fetchLocationResult(BDLocation location) {
      return locationRepo.reverseGeocode(location.getLatitude(), location.getLongitude(), location.getCoorType());
   }

   void loadPoiDetail(Poi poi) {
      // Uses only the first location. PoiLocationFunc hands it to combineData, the work is
      // subscribed on the io scheduler, and the grouped pair reaches onDataLoaded on the main
      // thread.
      addUtilDestroy(locationProvider.observeLocation()
                        .take(1)
                        .flatMap(PoiLocationFunc.create(this, poi))
                        .subscribeOn(rx.schedulers.Schedulers.io())
                        .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                        .subscribe(LoadedAction.create(this), ErrorHandler.ON_ERROR));
   }

   rx.Observable combineData(Poi poi, BDLocation location) {
      // zip waits for one emission from each source and calls GroupFunc with the categories first
      // and the merchants second. A failure in either source goes to ErrorHandler.ON_ERROR.
      return rx.Observable.zip(
            categoryRepo.getCategories(0),
            poiRepo.getNearbyMerchants(poi.getId(), location.getLatitude(), location.getLongitude()),
            GroupFunc.create(this));
   }

   void onDataLoaded(android.support.v4.util.Pair<List<Category>, Map<Integer, List<Merchant>>> data) {
      // Published before the isViewAttached() check, so loadMerchants still has the latest grouping
      // when isViewAttached() is false.
      resultSubject.onNext(data.second);

      if (!isViewAttached()) {
         return;
      }

      getView().showCategories(data.first);
      // groupMerchants always creates the -1 key, so this lookup is never null.
      getView().showMerchants(-1, data.second.get(-1));
   }

   /**
    * Example: categories A (id 1) and B (id 2) with merchants m1 in 1, m2 in 3 and m3 in 1 give
    * the map {-1: [m1, m2, m3] sorted by distance, 1: [m1, m3], 3: [m2]} and the category list
    * [A]. B is dropped because no merchant uses it. Only the -1 list is sorted here;
    * MerchantsByCategoryFunc sorts the others when they are requested.
    */
   private android.support.v4.util.Pair<List<Category>, Map<Integer, List<Merchant>>> groupMerchants(List<Category> categories,
                                                                            List<Merchant> merchants) {
      final Map<Integer, Category> categoryMap = new android.support.v4.util.ArrayMap<>();
      for (Category category : categories) {
         // If an id repeats, the last category with that id is kept.
         categoryMap.put(category.getId(), category);
      }

      // A set, so a category shared by many merchants is listed once.
      final Set<Category> categorySet = new HashSet<>();
      final Map<Integer, List<Merchant>> merchantsByCategory = new android.support.v4.util.ArrayMap<>();

      // init map
      merchantsByCategory.put(-1, new ArrayList<Merchant>());

      for (Merchant merchant : merchants) {
         // add pseudo ALL category
         merchantsByCategory.get(-1).add(merchant);

         if (!merchantsByCategory.containsKey(merchant.getCategoryId())) {
            merchantsByCategory.put(merchant.getCategoryId(), new ArrayList<Merchant>());
         }
         merchantsByCategory.get(merchant.getCategoryId()).add(merchant);
         // A merchant whose category is not a top-level one is listed under All only.
         if (categoryMap.containsKey(merchant.getCategoryId())) {
            categorySet.add(categoryMap.get(merchant.getCategoryId()));
         }
      }

      final List<Category> categoriesList = new ArrayList<>(categorySet);
      Collections.sort(categoriesList);
      Collections.sort(merchantsByCategory.get(-1), MerchantComparators.distanceComparator());

      return android.support.v4.util.Pair.create(categoriesList, merchantsByCategory);
   }

   // lets the grouping function reach the private grouping
   static android.support.v4.util.Pair<List<Category>, Map<Integer, List<Merchant>>> groupMerchantsOf(
         PoiDetailPresenter presenter, List<Category> categories, List<Merchant> merchants) {
      return presenter.groupMerchants(categories, merchants);
   }

   void loadMerchants(int category) {
      // Because the subject replays its latest grouping, the list arrives at once if loadPoiDetail
      // has already delivered, and otherwise when it does.
      addUtilDestroy(resultSubject
            .asObservable()
            .map(MerchantsByCategoryFunc.create(category))
            .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe(MerchantsAction.create(this, category), ErrorHandler.ON_ERROR));
   }

   void onMerchantsLoaded(int category, List<Merchant> merchants) {
      if (!isViewAttached()) {
         return;
      }

      getView().showMerchants(category, merchants);
   }

}
