/*
 * Dagger factory that builds a MerchantRepository from the MerchantApi its provider supplies.
 */
package com.elnevan.promeg.elnevan.model.merchant;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MerchantRepositoryFactory implements Factory<MerchantRepository> {
  private final Provider<MerchantApi> merchantApiProvider;

  public MerchantRepositoryFactory(Provider<MerchantApi> merchantApiProvider) {
    // Checked only when assertions are enabled; otherwise a null provider fails later, inside
    // get().
    assert merchantApiProvider != null;
    this.merchantApiProvider = merchantApiProvider;
  }

  @Override
  public MerchantRepository get() {
    // Each call asks the provider again and returns a new repository.
    return new MerchantRepository(merchantApiProvider.get());
  }

  public static Factory<MerchantRepository> create(Provider<MerchantApi> merchantApiProvider) {
    return new MerchantRepositoryFactory(merchantApiProvider);
  }
}
