package com.elnevan.promeg.elnevan.model.geo;

abstract class LocationBase extends Location2 {

	private final Result result;

	LocationBase(Result result) {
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
		if (o instanceof Location2) {
			Location2 that = (Location2) o;
			return this.result.equals(that.getResult());
		}
		return false;
	}

	@Override
	public int hashCode() {
		int h = 1000003;
		h ^= result.hashCode();
		return h;
	}

}
