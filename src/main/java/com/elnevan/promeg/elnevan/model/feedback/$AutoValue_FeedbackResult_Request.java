/*
 * Gson adapter that maps FeedbackResult.Request to a JSON object whose only key, id, carries the
 * value of getCount. read returns 0 when the key is missing and ignores any other keys.
 */
package com.elnevan.promeg.elnevan.model.feedback;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

abstract class $AutoValue_FeedbackResult_Request
  extends $$AutoValue_FeedbackResult_Request
{
  $AutoValue_FeedbackResult_Request(int id)
  {
    super(id);
  }
  
  public static final class FeedbackResultRequestGsonTypeAdapter
    extends TypeAdapter<FeedbackResult.Request>
  {
    private final TypeAdapter<Integer> idAdapter;
    
    public FeedbackResultRequestGsonTypeAdapter(Gson gson)
    {
      this.idAdapter = gson.getAdapter(Integer.class);
    }
    
    @Override
    public void write(JsonWriter writer, FeedbackResult.Request request)
      throws IOException
    {
      writer.beginObject();
      writer.name("id");
      // getCount supplies the number written under id, and read stores id back into that same
      // single field, so a round trip keeps the value.
      this.idAdapter.write(writer, Integer.valueOf(request.getCount()));
      writer.endObject();
    }
    
    @Override
    public FeedbackResult.Request read(JsonReader reader)
      throws IOException
    {
      reader.beginObject();
      // Defaults to 0, so a missing id key or an explicit null yields a request whose count is 0
      // rather than an error.
      int id = 0;
      while (reader.hasNext())
      {
        String fieldName = reader.nextName();
        if (reader.peek() == JsonToken.NULL)
        {
          reader.skipValue();
        }
        else
        {
          switch (fieldName)
          {
          case "id": 
            // If id appears more than once, the last occurrence wins.
            id = this.idAdapter.read(reader).intValue();
            break;
          default: 
            reader.skipValue();
          }
        }
      }
      reader.endObject();
      return new AutoValue_FeedbackResult_Request(id);
    }
  }
}
