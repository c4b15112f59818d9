/*
 * Abstract holder of a single Result, read and written by Gson through BdLocationImpl.TypeAdapter.
 */
package com.elnevan.promeg.elnevan.model.geo;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

public abstract class BdLocation {


	public abstract Result getResult();


	public static TypeAdapter<BdLocation> typeAdapter(Gson gson) {
		return new BdLocationImpl.TypeAdapter(gson);
	}
}
