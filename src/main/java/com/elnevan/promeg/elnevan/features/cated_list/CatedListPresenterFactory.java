package com.elnevan.promeg.elnevan.features.cated_list;

import com.elnevan.promeg.elnevan.location.LocationProvider;
import com.elnevan.promeg.elnevan.model.category.CategoryRepository;
import com.elnevan.promeg.elnevan.model.merchant.MerchantRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Builds a new CatedListPresenter on every get() and then applies the members injector to it.
 */
public final class CatedListPresenterFactory implements Factory<CatedListPresenter> {
  private final MembersInjector<CatedListPresenter> membersInjector;

  private final Provider<CategoryRepository> categoryApiProvider;

  private final Provider<MerchantRepository> merchantRepositoryProvider;

  private final Provider<LocationProvider> dataComponentProvider;

  public CatedListPresenterFactory(
      MembersInjector<CatedListPresenter> membersInjector,
      Provider<CategoryRepository> categoryApiProvider,
      Provider<MerchantRepository> merchantRepositoryProvider,
      Provider<LocationProvider> dataComponentProvider) {
    // These asserts run only when Java assertions are enabled. Otherwise a null provider fails at
    // the first get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert categoryApiProvider != null;
    this.categoryApiProvider = categoryApiProvider;
    assert merchantRepositoryProvider != null;
    this.merchantRepositoryProvider = merchantRepositoryProvider;
    assert dataComponentProvider != null;
    this.dataComponentProvider = dataComponentProvider;
  }

  @Override
  public CatedListPresenter get() {
    // The constructor arguments are resolved first; member injection then runs on the fully
    // constructed presenter.
    return MembersInjectors.injectMembers(
        membersInjector,
        new CatedListPresenter(categoryApiProvider.get(), merchantRepositoryProvider.get(), dataComponentProvider.get()));
  }

  public static Factory<CatedListPresenter> create(
      MembersInjector<CatedListPresenter> membersInjector,
      Provider<CategoryRepository> categoryApiProvider,
      Provider<MerchantRepository> merchantRepositoryProvider,
      Provider<LocationProvider> dataComponentProvider) {
    return new CatedListPresenterFactory(membersInjector, categoryApiProvider, merchantRepositoryProvider, dataComponentProvider
    );
  }
}
