/*
 * Read-only city value returned by the city endpoint, whose Gson adapter comes from typeAdapter.
 */
package com.elnevan.promeg.elnevan.model.city;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

public abstract class City {


	public abstract int getId();

	public abstract String getName();


	public static TypeAdapter<City> typeAdapter(Gson gson) {
		return new CityImpl.TypeAdapter(gson);
	}
}
