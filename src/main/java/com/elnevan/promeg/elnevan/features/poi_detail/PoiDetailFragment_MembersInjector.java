package com.elnevan.promeg.elnevan.features.poi_detail;

import dagger.MembersInjector;

import javax.inject.Provider;

import com.elnevan.promeg.base.utils.ImageUrlBuilder;
import com.elnevan.promeg.base.utils.Toaster;
import com.elnevan.promeg.elnevan.location.LocationProvider;

/**
 * Field names differ from provider names: dataProvider fills appSettings, helperProvider fills
 * imageUrlProvider, analyticsProvider fills mapUrlProvider.
 */
public final class PoiDetailFragment_MembersInjector implements MembersInjector<PoiDetailFragment> {
  private final Provider<Toaster> dataProvider;
  private final Provider<ImageUrlBuilder> helperProvider;
  private final Provider<LocationProvider> analyticsProvider;

  public PoiDetailFragment_MembersInjector(Provider<Toaster> dataProvider
, Provider<ImageUrlBuilder> helperProvider
, Provider<LocationProvider> analyticsProvider
) {
    // These asserts run only with assertions enabled; otherwise a null provider is stored and
    // fails later at injection.
    assert dataProvider != null;
    this.dataProvider = dataProvider;
    assert helperProvider != null;
    this.helperProvider = helperProvider;
    assert analyticsProvider != null;
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<PoiDetailFragment> create(Provider<Toaster> dataProvider
  , Provider<ImageUrlBuilder> helperProvider
  , Provider<LocationProvider> analyticsProvider
  ) {
    return new PoiDetailFragment_MembersInjector(dataProvider, helperProvider, analyticsProvider  );
  }

  @Override
  public void injectMembers(PoiDetailFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injection calls get() again, so whether instances are shared depends on the providers.
    instance.appSettings  = dataProvider.get();
    instance.imageUrlProvider = helperProvider.get();
    instance.mapUrlProvider = analyticsProvider.get();
  }
}
