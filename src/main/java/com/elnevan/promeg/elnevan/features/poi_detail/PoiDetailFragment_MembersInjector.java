/*
 * Fills PoiDetailFragment's three @Inject fields from Dagger providers, and
 * PoiDetailComponent.inject leads here. The providers are captured once at construction. Each
 * injectMembers call asks every provider again, so injecting the same fragment a second time
 * replaces all three fields.
 */
package com.elnevan.promeg.elnevan.features.poi_detail;

import dagger.MembersInjector;

import javax.inject.Provider;

import com.elnevan.promeg.base.utils.ImageUrlBuilder;
import com.elnevan.promeg.base.utils.Toaster;
import com.elnevan.promeg.elnevan.location.LocationProvider;

public final class PoiDetailFragment_MembersInjector implements MembersInjector<PoiDetailFragment> {
  private final Provider<Toaster> toasterProvider;
  private final Provider<ImageUrlBuilder> imageUrlProviderProvider;
  private final Provider<LocationProvider> locationProviderProvider;

  public PoiDetailFragment_MembersInjector(Provider<Toaster> toasterProvider
, Provider<ImageUrlBuilder> imageUrlProviderProvider
, Provider<LocationProvider> locationProviderProvider
) {
    // These asserts run only when the JVM has assertions enabled; otherwise a null provider shows
    // up later as a failure inside injectMembers.
    assert toasterProvider != null;
    this.toasterProvider = toasterProvider;
    assert imageUrlProviderProvider != null;
    this.imageUrlProviderProvider = imageUrlProviderProvider;
    assert locationProviderProvider != null;
    this.locationProviderProvider = locationProviderProvider;
  }

  public static MembersInjector<PoiDetailFragment> create(Provider<Toaster> toasterProvider
  , Provider<ImageUrlBuilder> imageUrlProviderProvider
  , Provider<LocationProvider> locationProviderProvider
  ) {
    return new PoiDetailFragment_MembersInjector(toasterProvider, imageUrlProviderProvider, locationProviderProvider  );
  }

  @Override
  public void injectMembers(PoiDetailFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Assigns the fragment's fields directly, so their names must match and the fields must stay
    // visible within the package.
    instance.toaster  = toasterProvider.get();
    instance.imageUrlProvider = imageUrlProviderProvider.get();
    instance.locationProvider = locationProviderProvider.get();
  }
}
