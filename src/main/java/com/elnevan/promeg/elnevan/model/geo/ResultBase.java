/*
 * Holds a non-null Address and delegates equality to it, so two results are equal exactly when
 * their addresses are.
 */
package com.elnevan.promeg.elnevan.model.geo;

import com.google.gson.annotations.SerializedName;

abstract class ResultBase extends Result {

	private final Address address;

	ResultBase(Address address) {
		// Rejecting null here lets equals and hashCode call address methods without checks.
		if (address == null) {
			throw new NullPointerException("Null address");
		}
		this.address = address;
	}

	@SerializedName("addressComponent")
	@Override
	public Address getAddressComponent() {
		return address;
	}

	@Override
	public String toString() {
		return "BdResult{"
						 + "address=" + address
						 + "}";
	}

	@Override
	public boolean equals(Object o) {
		if (o == this) {
			return true;
		}
		if (o instanceof Result) {
			Result that = (Result) o;
			return this.address.equals(that.getAddressComponent());
		}
		return false;
	}

	@Override
	public int hashCode() {
		// The hash is 1000003 XOR the address hash, so it follows the address's own hash.
		int h = 1000003;
		h ^= address.hashCode();
		return h;
	}

}
