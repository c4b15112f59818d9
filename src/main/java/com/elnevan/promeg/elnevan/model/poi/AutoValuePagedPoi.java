/*
 * Concrete PagedPoi plus its Gson adapter. PagedPoiTypeAdapter maps the JSON keys current_page,
 * per_page, total_count and page_count onto the Dimensions getters width, height, x and y, and
 * maps items onto the list of POIs. Reading builds a new AutoValuePagedPoi from whichever keys
 * were present.
 */
package com.elnevan.promeg.elnevan.model.poi;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.List;

final class AutoValuePagedPoi extends AbstractPagedPoi {

    AutoValuePagedPoi(
            int currentPage,
            int perPage,
            int totalCount,
            int pageCount,
            List<Poi> items) {
        super(
                currentPage,
                perPage,
                totalCount,
                pageCount,
                items);
    }

    static public final class PagedPoiTypeAdapter extends TypeAdapter<PagedPoi> {
        private final TypeAdapter<Integer> currentPageAdapter;
        private final TypeAdapter<Integer> perPageAdapter;
        private final TypeAdapter<Integer> totalCountAdapter;
        private final TypeAdapter<Integer> pageCountAdapter;
        private final TypeAdapter<List<Poi>> itemsAdapter;

        public PagedPoiTypeAdapter(Gson gson) {
            this.currentPageAdapter = gson.getAdapter(Integer.class);
            this.perPageAdapter = gson.getAdapter(Integer.class);
            this.totalCountAdapter = gson.getAdapter(Integer.class);
            this.pageCountAdapter = gson.getAdapter(Integer.class);
            // A TypeToken keeps the List<Poi> element type, which List.class would lose, so Gson
            // parses each item with the adapter it has for Poi.
            this.itemsAdapter = gson.getAdapter(new com.google.gson.reflect.TypeToken<List<Poi>>() { });
        }

        @Override
        public void write(JsonWriter writer, PagedPoi object) throws IOException {
            writer.beginObject();
            writer.name("current_page");
            // Integer adapters receive boxed ints; the pairing of getter to key here must match
            // the cases in read, or values swap places on a round trip.
            currentPageAdapter.write(writer, object.getWidth());
            writer.name("per_page");
            perPageAdapter.write(writer, object.getHeight());
            writer.name("total_count");
            totalCountAdapter.write(writer, object.getX());
            writer.name("page_count");
            pageCountAdapter.write(writer, object.getY());
            writer.name("items");
            itemsAdapter.write(writer, object.getItems());
            writer.endObject();
        }

        @Override
        public PagedPoi read(JsonReader reader) throws IOException {
            reader.beginObject();
            // Missing counters default to 0; items stays null when absent, and the base
            // constructor rejects a null list.
            int currentPage = 0;
            int perPage = 0;
            int totalCount = 0;
            int pageCount = 0;
            List<Poi> items = null;
            while (reader.hasNext()) {
                String _name = reader.nextName();
                // Explicit nulls are skipped, so {"page_count": null} keeps 0 instead of unboxing
                // null, and {"items": null} ends in the "Null items" exception.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    continue;
                }
                switch (_name) {
                    case "current_page": {
                        currentPage = currentPageAdapter.read(reader);
                        break;
                    }
                    case "per_page": {
                        perPage = perPageAdapter.read(reader);
                        break;
                    }
                    case "total_count": {
                        totalCount = totalCountAdapter.read(reader);
                        break;
                    }
                    case "page_count": {
                        pageCount = pageCountAdapter.read(reader);
                        break;
                    }
                    case "items": {
                        items = itemsAdapter.read(reader);
                        break;
                    }
                    default: {
                        // Unrecognized keys are consumed and ignored.
                        reader.skipValue();
                    }
                }
            }
            reader.endObject();
            // Example: {"current_page":2,"page_count":5,"items":[]} yields width 2, height 0, x 0,
            // y 5 and an empty list.
            return new AutoValuePagedPoi(
                    currentPage,
                    perPage,
                    totalCount,
                    pageCount,
                    items);
        }
    }

}
