/*
 * Builds MerchantDetailPresenter instances: each get or newPresenter call takes a fresh repository
 * and location provider from their Providers, constructs a new presenter with them, and then runs
 * the supplied MembersInjector on it. Nothing is cached here, so every call yields a distinct
 * presenter.
 */
package com.elnevan.promeg.elnevan.features.merchant_detail;

import com.elnevan.promeg.elnevan.location.LocationProvider;
import com.elnevan.promeg.elnevan.model.merchant.MerchantRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class MerchantDetailPresenter_Factory implements Factory<MerchantDetailPresenter> {
  private final MembersInjector<MerchantDetailPresenter> membersInjector;
  private final Provider<MerchantRepository> repositoryProvider;
  private final Provider<LocationProvider> locationProviderProvider;

  public MerchantDetailPresenter_Factory(MembersInjector<MerchantDetailPresenter> membersInjector,
      Provider<MerchantRepository> repositoryProvider,
      Provider<LocationProvider> locationProviderProvider) {
    // Like the other checks in this constructor, these asserts only take effect when assertions
    // are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
    assert locationProviderProvider != null;
    this.locationProviderProvider = locationProviderProvider;
  }

  @Override
  public MerchantDetailPresenter get() {
    return newPresenter();
  }

  public MerchantDetailPresenter newPresenter() {
    // Constructor arguments are fetched first and member injection runs after construction, so
    // injected members are not yet set while the constructor runs.
    return MembersInjectors.injectMembers(membersInjector, new MerchantDetailPresenter(repositoryProvider.get(), locationProviderProvider.get()));
  }

  public static Factory<MerchantDetailPresenter> create(MembersInjector<MerchantDetailPresenter> membersInjector,
      Provider<MerchantRepository> repositoryProvider,
      Provider<LocationProvider> locationProviderProvider) {
    return new MerchantDetailPresenter_Factory(membersInjector, repositoryProvider, locationProviderProvider);
  }
}
