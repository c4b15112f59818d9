/*
 * Fills the fragment's imageHelper, toaster and screenHelper fields from three Providers supplied
 * at construction. Each injectMembers call asks every provider for a value again, so whether
 * instances are shared depends on how each Provider is bound, not on this class.
 */
package com.elnevan.promeg.elnevan.features.merchant_detail;

import com.elnevan.promeg.base.utils.ConfigStore;
import com.elnevan.promeg.base.utils.ImageUrlBuilder;
import com.elnevan.promeg.base.utils.Toaster;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MerchantDetailFragment_MembersInjector implements MembersInjector<MerchantDetailFragment> {
  private final Provider<ImageUrlBuilder> imageHelperProvider;
  private final Provider<Toaster> toasterProvider;
  private final Provider<ConfigStore> screenHelperProvider;

  public MerchantDetailFragment_MembersInjector(Provider<ImageUrlBuilder> imageHelperProvider,
      Provider<Toaster> toasterProvider,
      Provider<ConfigStore> screenHelperProvider) {
    // These checks act only when Java assertions are enabled; otherwise a null provider is stored
    // and fails later, when injectMembers calls get on it.
    assert imageHelperProvider != null;
    this.imageHelperProvider = imageHelperProvider;
    assert toasterProvider != null;
    this.toasterProvider = toasterProvider;
    assert screenHelperProvider != null;
    this.screenHelperProvider = screenHelperProvider;
  }

  public static MembersInjector<MerchantDetailFragment> create(Provider<ImageUrlBuilder> imageHelperProvider,
      Provider<Toaster> toasterProvider,
      Provider<ConfigStore> screenHelperProvider) {
    return new MerchantDetailFragment_MembersInjector(imageHelperProvider, toasterProvider, screenHelperProvider);
  }

  @Override
  public void injectMembers(MerchantDetailFragment instance) {
    // A null fragment is rejected before any provider is queried, so no provider's get runs for
    // it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.imageHelper = imageHelperProvider.get();
    instance.toaster = toasterProvider.get();
    instance.screenHelper = screenHelperProvider.get();
  }
}
