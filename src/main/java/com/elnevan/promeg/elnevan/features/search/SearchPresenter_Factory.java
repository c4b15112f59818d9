/*
 * Builds a SearchPresenter from the current MerchantRepository provider value, then runs the
 * members injector on it. Each call to get creates a new presenter.
 */
package com.elnevan.promeg.elnevan.features.search;

import com.elnevan.promeg.elnevan.model.merchant.MerchantRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SearchPresenter_Factory implements Factory<SearchPresenter> {
  private final MembersInjector<SearchPresenter> membersInjector;

  private final Provider<MerchantRepository> merchantRepositoryProvider;

  public SearchPresenter_Factory(
      MembersInjector<SearchPresenter> membersInjector,
      Provider<MerchantRepository> merchantRepositoryProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert merchantRepositoryProvider != null;
    this.merchantRepositoryProvider = merchantRepositoryProvider;
  }

  @Override
  public SearchPresenter get() {
    // Constructor injection happens first and member injection follows on the finished instance,
    // so injected members are set only after the constructor has run.
    return MembersInjectors.injectMembers(
        membersInjector, new SearchPresenter(merchantRepositoryProvider.get()));
  }

  public static Factory<SearchPresenter> create(
      MembersInjector<SearchPresenter> membersInjector,
      Provider<MerchantRepository> merchantRepositoryProvider) {
    return new SearchPresenter_Factory(membersInjector, merchantRepositoryProvider);
  }
}
