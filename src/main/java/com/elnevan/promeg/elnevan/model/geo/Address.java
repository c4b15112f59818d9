/*
 * Read-only country code and country name from a geocoded address, parsed by AddressImpl's adapter
 * under the keys country_code and country.
 */
package com.elnevan.promeg.elnevan.model.geo;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

public abstract class Address {


	@SerializedName("country_code")
	public abstract int getCountryCode();

	public abstract String getCountry();


	public static TypeAdapter<Address> typeAdapter(Gson gson) {
		return new AddressImpl.TypeAdapter(gson);
	}
}
