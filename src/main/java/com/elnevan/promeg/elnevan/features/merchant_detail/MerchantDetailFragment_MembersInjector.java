package com.elnevan.promeg.elnevan.features.merchant_detail;

import com.elnevan.promeg.base.utils.ConfigStore;
import com.elnevan.promeg.base.utils.ImageUrlBuilder;
import com.elnevan.promeg.base.utils.Toaster;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the fragment's injected fields, calling get() on each provider every time injectMembers
 * runs.
 */
public final class MerchantDetailFragment_MembersInjector implements MembersInjector<MerchantDetailFragment> {
  private final Provider<ImageUrlBuilder> firstProvider;
  private final Provider<Toaster> secondProvider;
  private final Provider<ConfigStore> thirdProvider;

  public MerchantDetailFragment_MembersInjector(Provider<ImageUrlBuilder> firstProvider,
      Provider<Toaster> secondProvider,
      Provider<ConfigStore> thirdProvider) {
    // These asserts run only when assertions are enabled. Otherwise a null provider fails later,
    // inside injectMembers.
    assert firstProvider != null;
    this.firstProvider = firstProvider;
    assert secondProvider != null;
    this.secondProvider = secondProvider;
    assert thirdProvider != null;
    this.thirdProvider = thirdProvider;
  }

  public static MembersInjector<MerchantDetailFragment> create(Provider<ImageUrlBuilder> firstProvider,
      Provider<Toaster> secondProvider,
      Provider<ConfigStore> thirdProvider) {
    return new MerchantDetailFragment_MembersInjector(firstProvider, secondProvider, thirdProvider);
  }

  @Override
  public void injectMembers(MerchantDetailFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are filled in constructor order: ImageUrlBuilder to imageHelper, Toaster to
    // configProvider, ConfigStore to screenHelper.
    instance.imageHelper = firstProvider.get();
    instance.configProvider = secondProvider.get();
    instance.screenHelper = thirdProvider.get();
  }
}
