/*
 * Stores a non-null Result and bases equality, hashing and the text form on it alone.
 */
package com.elnevan.promeg.elnevan.model.geo;

abstract class BdLocationBase extends BdLocation {

	private final Result result;

	BdLocationBase(Result result) {
		// Rejecting null lets equals and hashCode call result's methods without checks.
		if (result == null) {
			throw new NullPointerException("Null result");
		}
		this.result = result;
	}

	@Override
	public Result getResult() {
		return result;
	}

	@Override
	public String toString() {
		return "BdLocation{"
						 + "result=" + result
						 + "}";
	}

	@Override
	public boolean equals(Object o) {
		if (o == this) {
			return true;
		}
		if (o instanceof BdLocation) {
			BdLocation that = (BdLocation) o;
			return this.result.equals(that.getResult());
		}
		return false;
	}

	@Override
	public int hashCode() {
		// Worked: h = 1000003 ^ result.hashCode(), so locations with equal results get equal
		// hashes.
		int h = 1000003;
		h ^= result.hashCode();
		return h;
	}

}
