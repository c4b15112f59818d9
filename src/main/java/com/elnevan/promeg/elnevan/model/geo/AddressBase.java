/*
 * Holds a country code and a non-null country with value semantics, comparing and hashing both
 * fields against any Address.
 */
package com.elnevan.promeg.elnevan.model.geo;

import com.google.gson.annotations.SerializedName;

abstract class AddressBase extends Address {

	private final int countryCode;
	private final String country;

	AddressBase(int countryCode, String country) {
		this.countryCode = countryCode;
		// Rejecting null here lets equals and hashCode use country without null checks.
		if (country == null) {
			throw new NullPointerException("Null country");
		}
		this.country = country;
	}

	@SerializedName("country_code")
	@Override
	public int getCountryCode() {
		return countryCode;
	}

	@Override
	public String getCountry() {
		return country;
	}

	@Override
	public String toString() {
		return "BdAddress{"
						 + "countryCode=" + countryCode
						 + ", "
						 + "country=" + country
						 + "}";
	}

	@Override
	public boolean equals(Object o) {
		if (o != this) {
			if (o instanceof Address) {
				Address that = (Address) o;
				return this.countryCode == that.getCountryCode()
							   && this.country.equals(that.getCountry());
			}
			return false;
		}
		return true;
	}

	@Override
	public int hashCode() {
		// For countryCode 7: 1000003 ^ 7 gives 1000004, which is multiplied by 1000003 with int
		// wraparound and then XORed with the country string's hash.
		int h = 1000003;
		h ^= countryCode;
		h *= 1000003;
		h ^= country.hashCode();
		return h;
	}

}
