/*
 * Converts a Comments value to and from a JSON object whose one known key, items, holds the
 * comment list. The nested adapter writes items through a Gson list adapter and reads it back into
 * a new AutoValue_Comments, skipping JSON nulls and unknown keys.
 */
package com.elnevan.promeg.elnevan.model.merchant;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.List;

abstract class $AutoValue_Comments extends $$AutoValue_Comments {
    $AutoValue_Comments(List<Comment> items) {
        super(items);
    }
    public static final class CommentsTypeAdapter extends TypeAdapter<Comments> {
        private final TypeAdapter<List<Comment>> itemsAdapter;
        public CommentsTypeAdapter(Gson gson) {
            // The anonymous TypeToken subclass keeps the List<Comment> element type, so Gson can
            // pick the Comment adapter for each element.
            this.itemsAdapter = gson.getAdapter(new TypeToken<List<Comment>>() {});
        }
        @Override
        public void write(JsonWriter jsonWriter, Comments object) throws IOException {
            jsonWriter.beginObject();
            jsonWriter.name("items");
            itemsAdapter.write(jsonWriter, object.getItems());
            jsonWriter.endObject();
        }
        @Override
        public Comments read(JsonReader jsonReader) throws IOException {
            jsonReader.beginObject();
            List<Comment> rItems = null;
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                // A JSON null is consumed and ignored, so rItems stays null when items is null or
                // absent.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.skipValue();
                    continue;
                }
                switch (_name) {
                        case "items": {
                        rItems = itemsAdapter.read(jsonReader);
                        continue;
                    }
                    default: {
                        jsonReader.skipValue();
                    }
                }
            }
            jsonReader.endObject();
            return new AutoValue_Comments(rItems);
        }
    }
}
