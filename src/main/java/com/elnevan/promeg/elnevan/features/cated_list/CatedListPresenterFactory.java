/*
 * Builds a CatedListPresenter on each get(). It pulls a category repository, a merchant repository
 * and a location provider from their providers and passes them to the constructor. It then runs
 * the members injector over the new presenter and returns it. create is a static shortcut for the
 * constructor. Every presenter this factory makes draws on the same four objects held since
 * construction.
 */
package com.elnevan.promeg.elnevan.features.cated_list;

import com.elnevan.promeg.elnevan.location.LocationProvider;
import com.elnevan.promeg.elnevan.model.category.CategoryRepository;
import com.elnevan.promeg.elnevan.model.merchant.MerchantRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class CatedListPresenterFactory implements Factory<CatedListPresenter> {
  private final MembersInjector<CatedListPresenter> membersInjector;

  private final Provider<CategoryRepository> categoryRepositoryProvider;

  private final Provider<MerchantRepository> merchantRepositoryProvider;

  private final Provider<LocationProvider> locationProviderProvider;

  public CatedListPresenterFactory(
      MembersInjector<CatedListPresenter> membersInjector,
      Provider<CategoryRepository> categoryRepositoryProvider,
      Provider<MerchantRepository> merchantRepositoryProvider,
      Provider<LocationProvider> locationProviderProvider) {
    // The null checks are Java asserts, so they are active only when assertions are enabled at run
    // time.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert categoryRepositoryProvider != null;
    this.categoryRepositoryProvider = categoryRepositoryProvider;
    assert merchantRepositoryProvider != null;
    this.merchantRepositoryProvider = merchantRepositoryProvider;
    assert locationProviderProvider != null;
    this.locationProviderProvider = locationProviderProvider;
  }

  @Override
  public CatedListPresenter get() {
    // Constructor arguments are fetched in parameter order: categories, merchants, location.
    // MembersInjectors.injectMembers then applies membersInjector to the finished instance and
    // returns that same instance. Field injection therefore happens after the constructor has set
    // categoryId to -1, sortField to "distance" and nextPage to 1.
    return MembersInjectors.injectMembers(
        membersInjector,
        new CatedListPresenter(categoryRepositoryProvider.get(), merchantRepositoryProvider.get(), locationProviderProvider.get()));
  }

  public static Factory<CatedListPresenter> create(
      MembersInjector<CatedListPresenter> membersInjector,
      Provider<CategoryRepository> categoryRepositoryProvider,
      Provider<MerchantRepository> merchantRepositoryProvider,
      Provider<LocationProvider> locationProviderProvider) {
    return new CatedListPresenterFactory(membersInjector, categoryRepositoryProvider, merchantRepositoryProvider, locationProviderProvider
    );
  }
}
