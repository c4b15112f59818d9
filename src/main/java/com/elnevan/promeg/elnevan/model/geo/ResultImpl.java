/*
 * Concrete result plus the Gson adapter that reads and writes it as an object holding only
 * addressComponent, nested through Gson's adapter for Address.
 */
package com.elnevan.promeg.elnevan.model.geo;

import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class ResultImpl extends ResultBase {

	ResultImpl(Address address) {
		super(address);
	}

	public static final class TypeAdapter extends com.google.gson.TypeAdapter<Result> {

		private final com.google.gson.TypeAdapter<Address> addressAdapter;

		public TypeAdapter(Gson gson) {
			// Looking the adapter up from Gson means nested address parsing follows whatever
			// adapter that Gson has for Address.
			this.addressAdapter = gson.getAdapter(Address.class);
		}

		@Override
		public void write(JsonWriter out, Result value)
						throws IOException {
			out.beginObject();
			out.name("addressComponent");
			addressAdapter.write(out, value.getAddressComponent());
			out.endObject();
		}

		;

		@Override
		public Result read(JsonReader in)
						throws IOException {
			in.beginObject();
			Address address = null;
			while (in.hasNext()) {
				String _name = in.nextName();
				// A null addressComponent is skipped, and any other key is discarded below.
				if (in.peek() == JsonToken.NULL) {
					in.skipValue();
					continue;
				}
				switch (_name) {
					case "addressComponent":
						address = addressAdapter.read(in);
						break;
					default:
						in.skipValue();
						break;
				}
			}
			in.endObject();
			// Without an addressComponent, ResultBase throws NullPointerException and the whole
			// result fails to parse.
			return new ResultImpl(
							address);
		}

	}
}
