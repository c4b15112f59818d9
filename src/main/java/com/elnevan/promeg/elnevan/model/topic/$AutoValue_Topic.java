/*
 * Converts topics to and from JSON objects with the keys id, name, city_id, description and
 * merchants. The nested adapter fetches one delegate adapter per field from the Gson instance and
 * always writes the fields in a fixed order. On reading, it collects whichever keys appear and
 * then builds the concrete Topic class from them.
 */
package com.elnevan.promeg.elnevan.model.topic;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.elnevan.promeg.elnevan.model.merchant.Merchant;

import java.io.IOException;
import java.util.List;

abstract class $AutoValue_Topic extends $$AutoValue_Topic {

  $AutoValue_Topic(
      final int id,
      final String name,
      final int cityId,
      final String description,
      final List<Merchant> merchants) {
    super(id, name, cityId, description, merchants);
  }

  public static final class TopicTypeAdapter extends TypeAdapter<Topic> {
    private final TypeAdapter<Integer> idAdapter;
    private final TypeAdapter<String> nameAdapter;
    private final TypeAdapter<Integer> cityIdAdapter;
    private final TypeAdapter<String> descriptionAdapter;
    private final TypeAdapter<List<Merchant>> merchantsAdapter;

    /**
     * Delegates are resolved once here and reused for every read and write.
     */
    public TopicTypeAdapter(Gson gson) {
      idAdapter = gson.getAdapter(Integer.class);
      nameAdapter = gson.getAdapter(String.class);
      cityIdAdapter = gson.getAdapter(Integer.class);
      descriptionAdapter = gson.getAdapter(String.class);
      merchantsAdapter = gson.getAdapter(new TypeToken<List<Merchant>>() {});
    }

    @Override public void write(JsonWriter writer, Topic object) throws IOException {
      // The fields are always written in this order. city_id uses the snake-case key that read
      // expects.
      writer.beginObject();
      writer.name("id");
      idAdapter.write(writer, object.getId());
      writer.name("name");
      nameAdapter.write(writer, object.getName());
      writer.name("city_id");
      cityIdAdapter.write(writer, object.getCityId());
      writer.name("description");
      descriptionAdapter.write(writer, object.getDescription());
      writer.name("merchants");
      merchantsAdapter.write(writer, object.getMerchants());
      writer.endObject();
    }

    @Override public Topic read(JsonReader reader) throws IOException {
      reader.beginObject();
      // Keys absent from the input keep these defaults. A missing id or city_id becomes 0. A
      // missing name, description or merchants stays null, and the constructor then throws
      // NullPointerException.
      int id = 0;
      String name = null;
      int cityId = 0;
      String description = null;
      List<Merchant> merchants = null;
      while (reader.hasNext()) {
        String _name = reader.nextName();
        // A JSON null for any key is skipped, so it behaves exactly like an absent key and the
        // default above is kept.
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          continue;
        }
        switch (_name) {
          case "id": {
            id = idAdapter.read(reader);
            continue;
          }
          case "name": {
            name = nameAdapter.read(reader);
            continue;
          }
          case "city_id": {
            cityId = cityIdAdapter.read(reader);
            continue;
          }
          case "description": {
            description = descriptionAdapter.read(reader);
            continue;
          }
          case "merchants": {
            merchants = merchantsAdapter.read(reader);
            continue;
          }
          // Unknown keys are skipped, so extra fields in the input do not stop parsing.
          default: {
            reader.skipValue();
          }
        }
      }
      reader.endObject();
      return new AutoValue_Topic(
          id,
          name,
          cityId,
          description,
          merchants);
    }
  }

}
