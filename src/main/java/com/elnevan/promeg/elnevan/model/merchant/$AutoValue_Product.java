/*
 * Reads and writes a Product as a JSON object with the keys id, merchant_id, name, photo_url and
 * description. The nested adapter looks up one Gson delegate per property in its constructor.
 * write emits all five keys in that order, and read accepts them in any order, skipping JSON nulls
 * and unknown keys, before building an AutoValue_Product.
 */
package com.elnevan.promeg.elnevan.model.merchant;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

abstract class $AutoValue_Product extends $$AutoValue_Product {
    $AutoValue_Product(int id, int merchantId, String name, String photoUrl, String description) {
        super(id, merchantId, name, photoUrl, description);
    }
    public static final class ProductTypeAdapter extends TypeAdapter<Product> {
        private final TypeAdapter<Integer> idAdapter;
        private final TypeAdapter<Integer> merchantIdAdapter;
        private final TypeAdapter<String> nameAdapter;
        private final TypeAdapter<String> photoUrlAdapter;
        private final TypeAdapter<String> descriptionAdapter;
        /**
         * Lookups happen once per adapter instance, so each read or write call reuses the same
         * delegates.
         */
        public ProductTypeAdapter(Gson gson) {
            this.idAdapter = gson.getAdapter(Integer.class);
            this.merchantIdAdapter = gson.getAdapter(Integer.class);
            this.nameAdapter = gson.getAdapter(String.class);
            this.photoUrlAdapter = gson.getAdapter(String.class);
            this.descriptionAdapter = gson.getAdapter(String.class);
        }
        @Override
        public void write(JsonWriter jsonWriter, Product object) throws IOException {
            jsonWriter.beginObject();
            jsonWriter.name("id");
            // The int ids are boxed for the Integer delegates and written every time, 0 included;
            // the three strings are handed to their delegates even when null.
            idAdapter.write(jsonWriter, object.getId());
            jsonWriter.name("merchant_id");
            merchantIdAdapter.write(jsonWriter, object.getMerchantId());
            jsonWriter.name("name");
            nameAdapter.write(jsonWriter, object.getName());
            jsonWriter.name("photo_url");
            photoUrlAdapter.write(jsonWriter, object.getPhotoUrl());
            jsonWriter.name("description");
            descriptionAdapter.write(jsonWriter, object.getDescription());
            jsonWriter.endObject();
        }
        @Override
        public Product read(JsonReader jsonReader) throws IOException {
            jsonReader.beginObject();
            // Defaults for absent or null keys: both ids 0, strings null. Example:
            // {"name":"Tea","extra":1} gives id 0, merchantId 0 and name Tea, and extra is
            // skipped.
            int rId = 0;
            int rMerchantId = 0;
            String rName = null;
            String rPhotoUrl = null;
            String rDescription = null;
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                // Consuming the null keeps the default and avoids unboxing a null Integer into rId
                // or rMerchantId.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.skipValue();
                    continue;
                }
                switch (_name) {
                        case "id": {
                        rId = idAdapter.read(jsonReader);
                        continue;
                    }
                        case "merchant_id": {
                        rMerchantId = merchantIdAdapter.read(jsonReader);
                        continue;
                    }
                        case "name": {
                        rName = nameAdapter.read(jsonReader);
                        continue;
                    }
                        case "photo_url": {
                        rPhotoUrl = photoUrlAdapter.read(jsonReader);
                        continue;
                    }
                        case "description": {
                        rDescription = descriptionAdapter.read(jsonReader);
                        continue;
                    }
                    default: {
                        jsonReader.skipValue();
                    }
                }
            }
            jsonReader.endObject();
            // Values are passed in constructor order; id and merchantId are both int, so swapping
            // them would go unnoticed by the compiler.
            return new AutoValue_Product(rId, rMerchantId, rName, rPhotoUrl, rDescription);
        }
    }
}
