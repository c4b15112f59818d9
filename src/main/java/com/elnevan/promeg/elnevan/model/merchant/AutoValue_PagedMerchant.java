/*
 * Builds a PagedMerchant from a JSON page object and writes one back. The nested adapter reads
 * current_page, per_page, total_count, page_count and items into locals and passes them to the
 * AutoValue_PagedMerchant constructor. write takes each key from the accessor that PagedMerchant
 * answers with the matching field, so a read followed by a write keeps every count under its own
 * key.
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

final class AutoValue_PagedMerchant extends PagedMerchant {
    AutoValue_PagedMerchant(int currentPage, int perPage, int totalCount, int pageCount, List<Merchant> items) {
        super(currentPage, perPage, totalCount, pageCount, items);
    }
    public static final class PagedMerchantTypeAdapter extends TypeAdapter<PagedMerchants> {
        private final TypeAdapter<Integer> currentPageAdapter;
        private final TypeAdapter<Integer> perPageAdapter;
        private final TypeAdapter<Integer> totalCountAdapter;
        private final TypeAdapter<Integer> pageCountAdapter;
        private final TypeAdapter<List<Merchant>> itemsAdapter;
        /**
         * One delegate per key is looked up once; the list token keeps the Merchant element type
         * for Gson.
         */
        public PagedMerchantTypeAdapter(Gson gson) {
            this.currentPageAdapter = gson.getAdapter(Integer.class);
            this.perPageAdapter = gson.getAdapter(Integer.class);
            this.totalCountAdapter = gson.getAdapter(Integer.class);
            this.pageCountAdapter = gson.getAdapter(Integer.class);
            this.itemsAdapter = gson.getAdapter(new TypeToken<List<Merchant>>() {});
        }
        @Override
        public void write(JsonWriter jsonWriter, PagedMerchants object) throws IOException {
            jsonWriter.beginObject();
            jsonWriter.name("current_page");
            // current_page is taken from getWidth, per_page from getHeight, total_count from getX
            // and page_count from getY, matching the fields PagedMerchant returns from those
            // methods.
            currentPageAdapter.write(jsonWriter, object.getWidth());
            jsonWriter.name("per_page");
            perPageAdapter.write(jsonWriter, object.getHeight());
            jsonWriter.name("total_count");
            totalCountAdapter.write(jsonWriter, object.getX());
            jsonWriter.name("page_count");
            pageCountAdapter.write(jsonWriter, object.getY());
            jsonWriter.name("items");
            itemsAdapter.write(jsonWriter, object.getMerchants());
            jsonWriter.endObject();
        }
        @Override
        public PagedMerchants read(JsonReader jsonReader) throws IOException {
            jsonReader.beginObject();
            // Missing or null counters default to 0. items stays null unless present, and the
            // PagedMerchant constructor then throws NullPointerException, so a page object without
            // an items array fails to parse. Example: {"current_page":2,"items":[]} gives page 2,
            // 0 per page, 0 total and an empty list.
            int rCurrentPage = 0;
            int rPerPage = 0;
            int rTotalCount = 0;
            int rPageCount = 0;
            List<Merchant> rItems = null;
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.skipValue();
                    continue;
                }
                switch (_name) {
                        case "current_page": {
                        rCurrentPage = currentPageAdapter.read(jsonReader);
                        continue;
                    }
                        case "per_page": {
                        rPerPage = perPageAdapter.read(jsonReader);
                        continue;
                    }
                        case "total_count": {
                        rTotalCount = totalCountAdapter.read(jsonReader);
                        continue;
                    }
                        case "page_count": {
                        rPageCount = pageCountAdapter.read(jsonReader);
                        continue;
                    }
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
            // Argument order follows the PagedMerchant constructor: currentPage, perPage,
            // totalCount, pageCount, items; the four ints could be swapped without a compile
            // error.
            return new AutoValue_PagedMerchant(rCurrentPage, rPerPage, rTotalCount, rPageCount, rItems);
        }
    }
}
