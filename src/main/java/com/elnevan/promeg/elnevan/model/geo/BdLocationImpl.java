/*
 * Concrete BdLocation plus the Gson adapter that maps it to and from a JSON object with a single
 * "result" key. The nested value is handed to the Result adapter that Gson holds.
 */
package com.elnevan.promeg.elnevan.model.geo;

import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class BdLocationImpl extends BdLocationBase {

	BdLocationImpl(Result result) {
		super(result);
	}

	public static final class TypeAdapter extends com.google.gson.TypeAdapter<BdLocation> {

		private final com.google.gson.TypeAdapter<Result> resultAdapter;

		public TypeAdapter(Gson gson) {
			this.resultAdapter = gson.getAdapter(Result.class);
		}

		@Override
		public void write(JsonWriter out, BdLocation value)
						throws IOException {
			out.beginObject();
			out.name("result");
			resultAdapter.write(out, value.getResult());
			out.endObject();
		}

		;

		@Override
		public BdLocation read(JsonReader in)
						throws IOException {
			in.beginObject();
			Result result = null;
			while (in.hasNext()) {
				String _name = in.nextName();
				// Explicit JSON nulls are skipped, leaving result unset.
				if (in.peek() == JsonToken.NULL) {
					in.skipValue();
					continue;
				}
				// Unknown keys are skipped, so extra fields in the reply do not break parsing.
				switch (_name) {
					case "result":
						result = resultAdapter.read(in);
						break;
					default:
						in.skipValue();
						break;
				}
			}
			in.endObject();
			// If "result" was absent or null, the BdLocationBase constructor throws
			// NullPointerException here.
			return new BdLocationImpl(
							result);
		}

	}
}
