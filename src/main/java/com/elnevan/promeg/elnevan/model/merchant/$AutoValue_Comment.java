/*
 * Adds a Gson TypeAdapter for Comment that writes and reads a flat object with id, created_at and
 * content keys. Each value is delegated to the adapter this Gson holds for Integer, ZonedDateTime
 * or String. Reading accepts the keys in any order and then constructs AutoValue_Comment, whose
 * superclass checks enforce the required fields.
 */
package com.elnevan.promeg.elnevan.model.merchant;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

import org.threeten.bp.ZonedDateTime;

abstract class $AutoValue_Comment extends $$AutoValue_Comment {
    $AutoValue_Comment(int id, ZonedDateTime createdAt, String content) {
        super(id, createdAt, content);
    }

    public static final class CommentTypeAdapter extends TypeAdapter<Comment> {
        private final TypeAdapter<Integer> idAdapter;
        private final TypeAdapter<ZonedDateTime> createdAtAdapter;
        private final TypeAdapter<String> contentAdapter;

        /**
         * The field adapters are looked up once per adapter instance, so the created_at format is
         * whatever adapter this Gson has for ZonedDateTime.
         */
        public CommentTypeAdapter(Gson gson) {
            this.idAdapter = gson.getAdapter(Integer.class);
            this.createdAtAdapter = gson.getAdapter(ZonedDateTime.class);
            this.contentAdapter = gson.getAdapter(String.class);
        }

        @Override
        public void write(JsonWriter jsonWriter, Comment object) throws IOException {
            jsonWriter.beginObject();
            jsonWriter.name("id");
            idAdapter.write(jsonWriter, object.getId());
            jsonWriter.name("created_at");
            createdAtAdapter.write(jsonWriter, object.getCreatedAt());
            jsonWriter.name("content");
            contentAdapter.write(jsonWriter, object.getContent());
            jsonWriter.endObject();
        }

        @Override
        public Comment read(JsonReader jsonReader) throws IOException {
            jsonReader.beginObject();
            // An absent or null id leaves 0, while an absent or null created_at or content stays
            // null and makes the final constructor throw NullPointerException.
            int rId = 0;
            ZonedDateTime rCreatedAt = null;
            String rContent = null;
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                // Explicit nulls are skipped before the switch, so they are treated the same as a
                // missing key.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.skipValue();
                    continue;
                }
                switch (_name) {
                    case "id": {
                        rId = idAdapter.read(jsonReader);
                        continue;
                    }
                    case "created_at": {
                        rCreatedAt = createdAtAdapter.read(jsonReader);
                        continue;
                    }
                    case "content": {
                        rContent = contentAdapter.read(jsonReader);
                        continue;
                    }
                    // Unknown keys are skipped; a repeated known key overwrites the earlier value.
                    default: {
                        jsonReader.skipValue();
                    }
                }
            }
            jsonReader.endObject();
            return new AutoValue_Comment(rId, rCreatedAt, rContent);
        }
    }
}
