/*
 * Adds Gson serialization for Poi on top of the value class. PoiTypeAdapter writes every field
 * under a snake_case JSON key and reads them back into a new AutoValue_Poi. Reading is lenient
 * about keys: unknown keys and explicit nulls are skipped, and absent numbers default to zero. A
 * missing name, photo_url or description still reaches the value constructor as null and fails
 * there.
 */
package com.elnevan.promeg.elnevan.model.poi;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

abstract class $AutoValue_Poi extends $$AutoValue_Poi {

    $AutoValue_Poi(
            int id,
            String name,
            String photoUrl,
            String description,
            int cityId,
            double lat,
            double lng,
            double distance) {
        super(
                id,
                name,
                photoUrl,
                description,
                cityId,
                lat,
                lng,
                distance);
    }

    static public final class PoiTypeAdapter extends TypeAdapter<Poi> {
        private final TypeAdapter<Integer> idAdapter;
        private final TypeAdapter<String> nameAdapter;
        private final TypeAdapter<String> photoUrlAdapter;
        private final TypeAdapter<String> descriptionAdapter;
        private final TypeAdapter<Integer> cityIdAdapter;
        private final TypeAdapter<Double> latAdapter;
        private final TypeAdapter<Double> lngAdapter;
        private final TypeAdapter<Double> distanceAdapter;

        /**
         * Looks up one adapter per field once, at construction, and reuses it for every read and
         * write.
         */
        public PoiTypeAdapter(Gson gson) {
            idAdapter = gson.getAdapter(Integer.class);
            nameAdapter = gson.getAdapter(String.class);
            photoUrlAdapter = gson.getAdapter(String.class);
            descriptionAdapter = gson.getAdapter(String.class);
            cityIdAdapter = gson.getAdapter(Integer.class);
            latAdapter = gson.getAdapter(Double.class);
            lngAdapter = gson.getAdapter(Double.class);
            distanceAdapter = gson.getAdapter(Double.class);
        }

        @Override
        public void write(JsonWriter writer, Poi object) throws IOException {
            writer.beginObject();
            writer.name("id");
            // Primitive getters are boxed to Integer or Double for the adapters; the keys appear
            // in the JSON in the order written here.
            idAdapter.write(writer, object.getId());
            writer.name("name");
            nameAdapter.write(writer, object.getName());
            writer.name("photo_url");
            photoUrlAdapter.write(writer, object.getPhotoUrl());
            writer.name("description");
            descriptionAdapter.write(writer, object.getDescription());
            writer.name("city_id");
            cityIdAdapter.write(writer, object.getCityId());
            writer.name("lat");
            latAdapter.write(writer, object.getLat());
            writer.name("lng");
            lngAdapter.write(writer, object.getLng());
            writer.name("distance");
            distanceAdapter.write(writer, object.getDistance());
            writer.endObject();
        }

        @Override
        public Poi read(JsonReader reader) throws IOException {
            reader.beginObject();
            // Defaults for fields absent from the JSON: numbers fall back to 0 or 0.0, and strings
            // stay null.
            int id = 0;
            String name = null;
            String photoUrl = null;
            String description = null;
            int cityId = 0;
            double lat = 0.0;
            double lng = 0.0;
            double distance = 0.0;
            while (reader.hasNext()) {
                String _name = reader.nextName();
                // An explicit JSON null is consumed and ignored, so {"lat": null} leaves lat at
                // 0.0 instead of unboxing a null Double into a double.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    continue;
                }
                // Keys may arrive in any order; a repeated key overwrites the earlier value.
                switch (_name) {
                    case "id": {
                        id = idAdapter.read(reader);
                        break;
                    }
                    case "name": {
                        name = nameAdapter.read(reader);
                        break;
                    }
                    case "photo_url": {
                        photoUrl = photoUrlAdapter.read(reader);
                        break;
                    }
                    case "description": {
                        description = descriptionAdapter.read(reader);
                        break;
                    }
                    case "city_id": {
                        cityId = cityIdAdapter.read(reader);
                        break;
                    }
                    case "lat": {
                        lat = latAdapter.read(reader);
                        break;
                    }
                    case "lng": {
                        lng = lngAdapter.read(reader);
                        break;
                    }
                    case "distance": {
                        distance = distanceAdapter.read(reader);
                        break;
                    }
                    default: {
                        // Unknown keys are consumed so that extra fields from the server don't
                        // break parsing.
                        reader.skipValue();
                    }
                }
            }
            reader.endObject();
            // Example: {"id": 7} alone reaches this point with name still null, and the base
            // constructor throws NullPointerException("Null name").
            return new AutoValue_Poi(
                    id,
                    name,
                    photoUrl,
                    description,
                    cityId,
                    lat,
                    lng,
                    distance);
        }
    }
}
