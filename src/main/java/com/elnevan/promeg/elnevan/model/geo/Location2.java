package com.elnevan.promeg.elnevan.model.geo;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

public abstract class Location2 {


	public abstract Result getResult();


	public static TypeAdapter<Location2> typeAdapter(Gson gson) {
		return new LocationImpl.TypeAdapter(gson);
	}
}
