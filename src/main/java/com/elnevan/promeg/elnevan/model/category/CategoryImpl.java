/*
 * Concrete Category together with its Gson adapter. write always emits the keys id, name and
 * icon_url. read accepts those keys in any order, skips unknown and null values, and builds the
 * result through the null-checking constructor.
 */
package com.elnevan.promeg.elnevan.model.category;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class CategoryImpl extends AutoValueCategory {
    CategoryImpl(int id, String name, String iconUrl) {
        super(id, name, iconUrl);
    }

    public static final class CategoryTypeAdapter extends TypeAdapter<Category> {
        private final TypeAdapter<Integer> idAdapter;
        private final TypeAdapter<String> nameAdapter;
        private final TypeAdapter<String> iconUrlAdapter;
        /**
         * All three adapters are looked up once, when the adapter is built. name and iconUrl both
         * use Gson's String adapter.
         */
        public CategoryTypeAdapter(Gson gson) {
            this.idAdapter = gson.getAdapter(Integer.class);
            this.nameAdapter = gson.getAdapter(String.class);
            this.iconUrlAdapter = gson.getAdapter(String.class);
        }
        @Override
        public void write(JsonWriter jsonWriter, Category object) throws IOException {
            jsonWriter.beginObject();
            jsonWriter.name("id");
            // The int id is boxed to Integer for the adapter.
            this.idAdapter.write(jsonWriter, object.getId());
            jsonWriter.name("name");
            this.nameAdapter.write(jsonWriter, object.getName());
            jsonWriter.name("icon_url");
            this.iconUrlAdapter.write(jsonWriter, object.getIconUrl());
            jsonWriter.endObject();
        }

        @Override
        public Category read(JsonReader jsonReader) throws IOException {
            // initialize local variables with default values
            int id = 0;
            // An absent id stays 0. An absent name or icon_url stays null and makes the
            // constructor throw.
            String name = null;
            String iconUrl = null;
            jsonReader.beginObject();
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                // A null value is skipped before the switch, so it acts like an absent key. For
                // example, {"id":3,"name":null,"icon_url":"x"} ends in "Null name".
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.skipValue();
                    continue;
                }
                // If a key appears twice, the later value replaces the earlier one.
                switch (_name) {
                    case "id": {
                        id = this.idAdapter.read(jsonReader);
                        break;
                    }
                    case "name": {
                        name = this.nameAdapter.read(jsonReader);
                        break;
                    }
                    case "icon_url": {
                        iconUrl = this.iconUrlAdapter.read(jsonReader);
                        break;
                    }
                    default: {
                        jsonReader.skipValue();  // Unknown name, skip it.
                    }
                }
            }
            // Consumes the closing brace so the reader is positioned after this object for any
            // enclosing array.
            jsonReader.endObject();
            return new CategoryImpl(id, name, iconUrl);
        }
    }
}
