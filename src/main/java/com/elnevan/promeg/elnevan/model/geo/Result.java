/*
 * Wrapper for one reverse-geocode result that exposes only its address component, read from the
 * addressComponent key through ResultImpl's adapter.
 */
package com.elnevan.promeg.elnevan.model.geo;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

public abstract class Result {

	/**
	 * @see Address
	 */
	@SerializedName("addressComponent")
	public abstract Address getAddressComponent();


	public static TypeAdapter<Result> typeAdapter(Gson gson) {
		return new ResultImpl.TypeAdapter(gson);
	}
}
