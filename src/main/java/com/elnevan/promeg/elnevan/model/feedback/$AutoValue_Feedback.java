/*
 * Gson adapter that maps a Feedback to a JSON object with a single key, request, whose value goes
 * through the Request adapter the given Gson supplies. Reading accepts keys in any order and
 * ignores unknown keys and explicit nulls. It then builds the value through the null-checking
 * constructor.
 */
package com.elnevan.promeg.elnevan.model.feedback;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

abstract class $AutoValue_Feedback
  extends $$AutoValue_Feedback
{
  $AutoValue_Feedback(Feedback.Request request)
  {
    super(request);
  }
  
  public static final class FeedbackGsonTypeAdapter
    extends TypeAdapter<Feedback>
  {
    private final TypeAdapter<Feedback.Request> requestAdapter;
    
    public FeedbackGsonTypeAdapter(Gson gson)
    {
      // Looked up once at construction and reused; delegating to the Gson means the nested Request
      // and its Comment use their own registered adapters.
      this.requestAdapter = gson.getAdapter(Feedback.Request.class);
    }
    
    @Override
    public void write(JsonWriter writer, Feedback feedback)
      throws IOException
    {
      writer.beginObject();
      writer.name("request");
      this.requestAdapter.write(writer, feedback.getRequest());
      writer.endObject();
    }
    
    @Override
    public Feedback read(JsonReader reader)
      throws IOException
    {
      reader.beginObject();
      Feedback.Request request = null;
      while (reader.hasNext())
      {
        String fieldName = reader.nextName();
        // Explicit nulls are consumed so that the reader stays positioned on the next name.
        if (reader.peek() == JsonToken.NULL)
        {
          reader.skipValue();
        }
        else
        {
          switch (fieldName)
          {
          case "request": 
            request = this.requestAdapter.read(reader);
            break;
          default: 
            reader.skipValue();
          }
        }
      }
      reader.endObject();
      // If request was absent or null in the JSON it is still null here, and the constructor
      // throws NullPointerException.
      return new AutoValue_Feedback(request);
    }
  }
}
