package com.elnevan.promeg.elnevan;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import apiserver.ApiServer;

/**
 * Test data for the API stand-in, written to a file the server is started with. Rows are built
 * with the JSON field names the server reads; every merchant string field is filled.
 */
public final class TestServer {
    public final JsonObject data = new JsonObject();

    public TestServer() {
        for (String table : new String[]{"cities", "categories", "locations", "merchants", "products",
                "comments", "events", "topics", "countries"}) {
            data.add(table, new JsonArray());
        }
    }

    public static JsonObject row(Object... pairs) {
        JsonObject row = new JsonObject();
        for (int i = 0; i < pairs.length; i += 2) {
            row.add((String) pairs[i], new Gson().toJsonTree(pairs[i + 1]));
        }
        return row;
    }

    public TestServer add(String table, Object... pairs) {
        data.getAsJsonArray(table).add(row(pairs));
        return this;
    }

    public TestServer merchant(int id, int cityId, int categoryId, String name, double lat, double lng,
            float ratings, Object... more) {
        JsonObject m = row("id", id, "name", name, "bio", name + " bio", "category_id", categoryId,
                "city_id", cityId, "office_hours", "9:00 - 18:00", "avgprice", 10f, "address", "1 Main Road",
                "phone", "021234", "description", name + " description", "lat", lat, "lng", lng,
                "photo_urls", new String[]{"http://img/" + id + "/1.jpg", "http://img/" + id + "/2.jpg"},
                "content_image_url", "http://img/" + id + ".jpg", "ratings", ratings);
        JsonObject extra = row(more);
        for (String key : extra.keySet()) {
            m.add(key, extra.get(key));
        }
        data.getAsJsonArray("merchants").add(m);
        return this;
    }

    public ApiServer start() throws IOException {
        File file = File.createTempFile("api-data", ".json");
        file.deleteOnExit();
        Files.write(file.toPath(), new Gson().toJson(data).getBytes(StandardCharsets.UTF_8));
        ApiServer server = ApiServer.start(0, file);
        System.setProperty("api.server", server.baseUrl());
        return server;
    }
}
