/*
 * Turns a latitude and longitude into a reverse-geocode request with fixed output, key and mcode
 * arguments.
 */
package com.elnevan.promeg.elnevan.model.geo;

import rx.Observable;

import java.util.Locale;

import javax.inject.Inject;

public class GeocoderRepository {

	private final GeocoderService mService;

	@Inject
	public GeocoderRepository(GeocoderService service) {
		mService = service;
	}

	/**
	 * @param coordType 坐标系
	 */
	public Observable<BdLocation> reverseGeocode(double latitude, double longitude, String coordType) {
		// Locale.ENGLISH forces a dot as the decimal separator, and %f gives six decimals, so 31.2
		// and 121.5 become 31.200000,121.500000.
		String position = String.format(Locale.ENGLISH, "%f,%f", latitude, longitude);
		return mService.geocode("json", coordType, "YOUR_BAIDU_AK", position, "YOUR_BAIDU_MCODE");
	}
}
