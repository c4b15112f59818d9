package com.elnevan.promeg.elnevan.features.poi_detail;

import com.baidu.location.BDLocation;
import com.elnevan.promeg.base.utils.ErrorHandler;
import com.elnevan.promeg.elnevan.location.LocationProvider;
import com.elnevan.promeg.elnevan.merchants.MerchantComparators;
import com.elnevan.promeg.elnevan.model.category.Category;
import com.elnevan.promeg.elnevan.model.category.CategoryRepository;
import com.elnevan.promeg.elnevan.model.geo.GeocoderRepository;
import com.elnevan.promeg.elnevan.model.geo.Location2;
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

/**
 * Loads merchants near a Poi, groups them by category, and keeps the latest grouping so switching
 * category needs no new request.
 */
public class PoiDetailPresenter extends com.github.piasy.b.c.b_2<PoiDetailView> {
   private final PoiRepository poiRepo;
   private final CategoryRepository categoryRepo;
   private final LocationProvider locationProvider;
   private final GeocoderRepository locationRepo;
   private final rx.g.c_2<Map<Integer, List<Merchant>>, Map<Integer, List<Merchant>>> resultSubject;

   @Inject PoiDetailPresenter(CategoryRepository categoryRepo,
                              PoiRepository poiRepo,
                              LocationProvider locationProvider,
                              GeocoderRepository locationRepo) {
      this.categoryRepo = categoryRepo;
      this.poiRepo = poiRepo;
      this.locationProvider = locationProvider;
      this.locationRepo = locationRepo;

      resultSubject = rx.g.a_2.<Map<Integer, List<Merchant>>>f().g();
   }

   /**
    * Despite its name, this chain reverse-geocodes the location and ends in showMap; the
    * categories come from loadPoiDetail.
    */
   void loadCategories() {
      b(locationProvider.observeLocation()
                        .c(1)
                        .b(LocationFunc.create(this))
                        .a(rx.a.b.a_2.a())
                        .a(LocationAction.create(this), ErrorHandler.ON_ERROR));
   }

   rx.d_2 locate(BDLocation location) {
      return fetchLocationResult(location);
   }

   void onLocationLoaded(Location2 location) {
      if (!c()) {
         return;
      }

      // The map flag is true only when the country code equals 0.
      if (location.getResult().getAddressComponent().getCountryCode() == 0) {
         d().showMap(true);
      } else {
         d().showMap(false);
      }
   }

   private rx.d_2<Location2> fetchLocationResult(BDLocation location) {
      return locationRepo.reverseGeocode(location.c(), location.d(), location.g());
   }

   void loadPoiDetail(Poi poi) {
      b(locationProvider.observeLocation()
                        .c(1)
                        .b(PoiLocationFunc.create(this, poi))
                        .b(rx.f.a_2.c())
                        .a(rx.a.b.a_2.a())
                        .a(LoadedAction.create(this), ErrorHandler.ON_ERROR));
   }

   rx.d_2 combineData(Poi poi, BDLocation location) {
      return rx.d_2.a(
            categoryRepo.getCategories(0),
            poiRepo.getNearbyMerchants(poi.getId(), location.c(), location.d()),
            GroupFunc.create(this));
   }

   void onDataLoaded(android.support.v4.f.h_2<List<Category>, Map<Integer, List<Merchant>>> data) {
      // Published before the c() check, so loadMerchants still has the latest grouping when c() is
      // false.
      resultSubject.onNext(data.b);

      if (!c()) {
         return;
      }

      d().showCategories(data.a);
      // The -1 list holds every merchant and is already sorted by distance.
      d().showMerchants(-1, data.b.get(-1));
   }

   private android.support.v4.f.h_2<List<Category>, Map<Integer, List<Merchant>>> groupMerchants(List<Category> categories,
                                                                            List<Merchant> merchants) {
      final Map<Integer, Category> categoryMap = new android.support.v4.f.a_2<>();
      for (Category category : categories) {
         categoryMap.put(category.getId(), category);
      }

      // A set, so a category with several merchants appears only once in the header.
      final Set<Category> categorySet = new HashSet<>();
      final Map<Integer, List<Merchant>> merchantsByCategory = new android.support.v4.f.a_2<>();

      // init map
      merchantsByCategory.put(-1, new ArrayList<Merchant>());

      // Example: merchants A (category 3), B (5) and C (3) give {-1: [A, B, C], 3: [A, C], 5: [B]}
      // and the categories for 3 and 5.
      for (Merchant merchant : merchants) {
         // add pseudo ALL category
         merchantsByCategory.get(-1).add(merchant);

         if (!merchantsByCategory.containsKey(merchant.getCategoryId())) {
            merchantsByCategory.put(merchant.getCategoryId(), new ArrayList<Merchant>());
         }
         merchantsByCategory.get(merchant.getCategoryId()).add(merchant);
         categorySet.add(categoryMap.get(merchant.getCategoryId()));
      }

      final List<Category> categoriesList = new ArrayList<>(categorySet);
      // Only the -1 list is sorted here; per-category lists are sorted in place each time
      // MerchantsByCategoryFunc reads them.
      Collections.sort(categoriesList);
      Collections.sort(merchantsByCategory.get(-1), MerchantComparators.distanceComparator());

      return android.support.v4.f.h_2.a(categoriesList, merchantsByCategory);
   }

   // lets the grouping function reach the private grouping
   static android.support.v4.f.h_2<List<Category>, Map<Integer, List<Merchant>>> groupMerchantsOf(
         PoiDetailPresenter presenter, List<Category> categories, List<Merchant> merchants) {
      return presenter.groupMerchants(categories, merchants);
   }

   /**
    * Works from the grouping stored in resultSubject by onDataLoaded instead of asking the
    * repositories again.
    */
   void loadMerchants(int category) {
      b(resultSubject
            .d()
            .c(MerchantsByCategoryFunc.create(category))
            .a(rx.a.b.a_2.a())
            .a(MerchantsAction.create(this, category), ErrorHandler.ON_ERROR));
   }

   void onMerchantsLoaded(int category, List<Merchant> merchants) {
      if (!c()) {
         return;
      }

      d().showMerchants(category, merchants);
   }

}
