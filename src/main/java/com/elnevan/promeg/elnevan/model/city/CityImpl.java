/*
 * Concrete city plus the Gson adapter that writes it as an object with id and name keys and reads
 * it back field by field from a streaming reader.
 */
package com.elnevan.promeg.elnevan.model.city;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class CityImpl extends CityBase {

	CityImpl(
					int id,
					String name) {
		super(id, name);
	}

	public static final class TypeAdapter extends com.google.gson.TypeAdapter<City> {

		/**
		 * The delegate adapters come from the Gson passed in, so its registered Integer and String
		 * adapters decide how values are formatted.
		 */
		private final com.google.gson.TypeAdapter<Integer> intAdapter;
		private final com.google.gson.TypeAdapter<String> stringAdapter;

		public TypeAdapter(Gson gson) {
			this.intAdapter = gson.getAdapter(Integer.class);
			this.stringAdapter = gson.getAdapter(String.class);
		}

		@Override
		public void write(JsonWriter out, City value)
						throws IOException {
			out.beginObject();
			out.name("id");
			intAdapter.write(out, value.getId());
			out.name("name");
			stringAdapter.write(out, value.getName());
			out.endObject();
		}

		;

		@Override
		public City read(JsonReader in)
						throws IOException {
			in.beginObject();
			int id = 0;
			String name = null;
			while (in.hasNext()) {
				String _name = in.nextName();
				// An explicit JSON null is consumed and ignored, which leaves the field at its
				// default: 0 for id, null for name.
				if (in.peek() == JsonToken.NULL) {
					in.skipValue();
					continue;
				}
				switch (_name) {
					case "id":
						id = intAdapter.read(in);
						break;
					case "name":
						name = stringAdapter.read(in);
						break;
					// Unknown keys are skipped, so extra server fields don't break parsing.
					default:
						in.skipValue();
						break;
				}
			}
			in.endObject();
			// If name never arrived, CityBase throws NullPointerException here, while a missing id
			// silently becomes 0.
			return new CityImpl(
							id,
							name);
		}

	}
}
