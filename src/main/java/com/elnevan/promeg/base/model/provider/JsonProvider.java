/*
 * A JsonProvider is configured once through its Builder and creates its single Gson in the
 * constructor; provideGson then returns that same instance on every call. The Builder's values are
 * read only at build time, so changing them afterwards does not affect a built provider. The
 * formatter is captured in a final local so the anonymous ZonedDateTime adapter can use it after
 * the constructor returns.
 */
package com.elnevan.promeg.base.model.provider;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

import org.threeten.bp.ZonedDateTime;
import org.threeten.bp.format.DateTimeFormatter;

/**
 * Builds the Gson that reads and writes the API's JSON: the model adapters, java.util.Date in
 * dateFormat and ZonedDateTime through dateTimeFormatter.
 */
public final class JsonProvider {
    private final Gson gson;

    private JsonProvider(Builder builder) {
        final DateTimeFormatter formatter = builder.dateTimeFormatter;
        gson = new GsonBuilder()
                .registerTypeAdapterFactory(builder.typeAdapterFactory)
                .setDateFormat(builder.dateFormat)
                .registerTypeAdapter(ZonedDateTime.class, new TypeAdapter<ZonedDateTime>() {
                    @Override
                    public void write(JsonWriter out, ZonedDateTime value) throws IOException {
                        // A null ZonedDateTime is written as JSON null instead of being passed to
                        // the formatter.
                        if (value == null) {
                            out.nullValue();
                        } else {
                            out.value(formatter.format(value));
                        }
                    }

                    @Override
                    public ZonedDateTime read(JsonReader in) throws IOException {
                        // A JSON null must be consumed with nextNull before returning, or the
                        // reader stays on that token and the next read in the same document fails.
                        if (in.peek() == JsonToken.NULL) {
                            in.nextNull();
                            return null;
                        }
                        // Parsing uses the same formatter as writing, so a value this Gson wrote
                        // reads back; a string that does not match the pattern throws
                        // DateTimeParseException.
                        return ZonedDateTime.parse(in.nextString(), formatter);
                    }
                })
                .create();
    }

    public static Builder builder() {
        return new Builder();
    }

    public Gson provideGson() {
        return gson;
    }

    public static final class Builder {
        private String dateFormat;
        private DateTimeFormatter dateTimeFormatter;
        private TypeAdapterFactory typeAdapterFactory;

        public Builder dateFormat(String dateFormat) {
            this.dateFormat = dateFormat;
            return this;
        }

        public Builder dateTimeFormatter(DateTimeFormatter dateTimeFormatter) {
            this.dateTimeFormatter = dateTimeFormatter;
            return this;
        }

        public Builder typeAdapterFactory(TypeAdapterFactory typeAdapterFactory) {
            this.typeAdapterFactory = typeAdapterFactory;
            return this;
        }

        public JsonProvider build() {
            return new JsonProvider(this);
        }
    }
}
