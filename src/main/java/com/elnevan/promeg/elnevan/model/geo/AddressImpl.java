/*
 * Concrete address plus the Gson adapter that streams it as an object with country_code and
 * country keys, in both directions.
 */
package com.elnevan.promeg.elnevan.model.geo;

import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AddressImpl extends AddressBase {

	AddressImpl(int countryCode, String country) {
		super(countryCode, country);
	}

	public static final class TypeAdapter extends com.google.gson.TypeAdapter<Address> {

		private final com.google.gson.TypeAdapter<Integer> intAdapter;
		private final com.google.gson.TypeAdapter<String> stringAdapter;

		/**
		 * The delegates come from the passed Gson, so its registered Integer and String adapters
		 * decide the value formats.
		 */
		public TypeAdapter(Gson gson) {
			this.intAdapter = gson.getAdapter(Integer.class);
			this.stringAdapter = gson.getAdapter(String.class);
		}

		@Override
		public void write(JsonWriter out, Address value)
						throws IOException {
			out.beginObject();
			out.name("country_code");
			intAdapter.write(out, value.getCountryCode());
			out.name("country");
			stringAdapter.write(out, value.getCountry());
			out.endObject();
		}

		;

		@Override
		public Address read(JsonReader in)
						throws IOException {
			in.beginObject();
			int countryCode = 0;
			String country = null;
			while (in.hasNext()) {
				String _name = in.nextName();
				// A JSON null is skipped, which leaves countryCode at 0 or country at null.
				if (in.peek() == JsonToken.NULL) {
					in.skipValue();
					continue;
				}
				switch (_name) {
					case "country_code":
						countryCode = intAdapter.read(in);
						break;
					case "country":
						country = stringAdapter.read(in);
						break;
					// Unrecognised keys of the address object are discarded.
					default:
						in.skipValue();
						break;
				}
			}
			in.endObject();
			// A response without a usable country makes AddressBase throw NullPointerException and
			// fails the whole read, while a missing code becomes 0.
			return new AddressImpl(
							countryCode,
							country);
		}

	}
}
