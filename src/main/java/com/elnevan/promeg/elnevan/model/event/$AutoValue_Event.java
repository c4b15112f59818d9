/*
 * Maps an Event to and from a JSON object with the keys id, name, city_id, photo_url, content and
 * recommended_merchants. The adapter looks up one delegate adapter per field when it is
 * constructed. write emits the fields in a fixed order through those delegates. read accepts the
 * keys in any order, then builds an AutoValue_Event through the null-checking constructor.
 */
package com.elnevan.promeg.elnevan.model.event;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.elnevan.promeg.elnevan.model.merchant.Merchant;

import java.io.IOException;
import java.util.List;

abstract class $AutoValue_Event
  extends $$AutoValue_Event
{
  $AutoValue_Event(int id, String name, int cityId, String photoUrl, String content, List<Merchant> recommendedMerchants)
  {
    super(id, name, cityId, photoUrl, content, recommendedMerchants);
  }
  
  /**
   * Takes the Gson instance so that nested values, including each Merchant in the list, go through
   * whatever adapters that Gson has registered.
   */
  public static final class EventGsonTypeAdapter
    extends TypeAdapter<Event>
  {
    private final TypeAdapter<Integer> idAdapter;
    private final TypeAdapter<String> nameAdapter;
    private final TypeAdapter<Integer> cityIdAdapter;
    private final TypeAdapter<String> photoUrlAdapter;
    private final TypeAdapter<String> contentAdapter;
    private final TypeAdapter<List<Merchant>> recommendedMerchantsAdapter;
    
    public EventGsonTypeAdapter(Gson gson)
    {
      this.idAdapter = gson.getAdapter(Integer.class);
      this.nameAdapter = gson.getAdapter(String.class);
      this.cityIdAdapter = gson.getAdapter(Integer.class);
      this.photoUrlAdapter = gson.getAdapter(String.class);
      this.contentAdapter = gson.getAdapter(String.class);
      // The anonymous TypeToken subclass keeps the Merchant element type, which a plain class
      // literal would lose to erasure.
      this.recommendedMerchantsAdapter = gson.getAdapter(new TypeToken<List<Merchant>>() {});
    }
    
    @Override
    public void write(JsonWriter writer, Event event)
      throws IOException
    {
      writer.beginObject();
      writer.name("id");
      // The ints are boxed because the delegate adapters are typed on Integer.
      this.idAdapter.write(writer, Integer.valueOf(event.getId()));
      writer.name("name");
      this.nameAdapter.write(writer, event.getName());
      writer.name("city_id");
      this.cityIdAdapter.write(writer, Integer.valueOf(event.getCityId()));
      writer.name("photo_url");
      this.photoUrlAdapter.write(writer, event.getPhotoUrl());
      writer.name("content");
      this.contentAdapter.write(writer, event.getContent());
      writer.name("recommended_merchants");
      this.recommendedMerchantsAdapter.write(writer, event.getRecommendedMerchants());
      writer.endObject();
    }
    
    @Override
    public Event read(JsonReader reader)
      throws IOException
    {
      // Locals start at null or 0, so an absent key keeps that default; a missing string or list
      // then makes the constructor throw NullPointerException, while a missing id or city_id
      // quietly becomes 0.
      List<Merchant> recommendedMerchants = null;
      reader.beginObject();
      String content = null;
      String photoUrl = null;
      int cityId = 0;
      String name = null;
      int id = 0;
      while (reader.hasNext())
      {
        String fieldName = reader.nextName();
        // Explicit JSON nulls are consumed and ignored, which also keeps the int fields from
        // unboxing a null Integer.
        if (reader.peek() == JsonToken.NULL)
        {
          reader.skipValue();
        }
        else
        {
          // If a key repeats, the later value overwrites the earlier one; unknown keys are skipped
          // so that extra fields in the input do not stop parsing.
          switch (fieldName)
          {
          case "id": 
            id = this.idAdapter.read(reader).intValue();
            break;
          case "name": 
            name = this.nameAdapter.read(reader);
            break;
          case "city_id": 
            cityId = this.cityIdAdapter.read(reader).intValue();
            break;
          case "photo_url": 
            photoUrl = this.photoUrlAdapter.read(reader);
            break;
          case "content": 
            content = this.contentAdapter.read(reader);
            break;
          case "recommended_merchants": 
            recommendedMerchants = this.recommendedMerchantsAdapter.read(reader);
            break;
          default: 
            reader.skipValue();
          }
        }
      }
      reader.endObject();
      return new AutoValue_Event(id, name, cityId, photoUrl, content, recommendedMerchants);
    }
  }
}
