/*
 * Gson adapter that maps a FeedbackResult to a JSON object with one key, request, whose value goes
 * through the FeedbackResult.Request adapter from the given Gson. read walks every key, keeping
 * the last request value seen and skipping unknown keys and explicit nulls. It then passes the
 * result to the constructor.
 */
package com.elnevan.promeg.elnevan.model.feedback;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

abstract class $AutoValue_FeedbackResult
  extends $$AutoValue_FeedbackResult
{
  $AutoValue_FeedbackResult(FeedbackResult.Request request)
  {
    super(request);
  }
  
  public static final class FeedbackResultGsonTypeAdapter
    extends TypeAdapter<FeedbackResult>
  {
    private final TypeAdapter<FeedbackResult.Request> requestAdapter;
    
    public FeedbackResultGsonTypeAdapter(Gson gson)
    {
      // Resolved once, when the adapter is built, so each read and write reuses the same delegate.
      this.requestAdapter = gson.getAdapter(FeedbackResult.Request.class);
    }
    
    @Override
    public void write(JsonWriter writer, FeedbackResult result)
      throws IOException
    {
      writer.beginObject();
      writer.name("request");
      this.requestAdapter.write(writer, result.getRequest());
      writer.endObject();
    }
    
    @Override
    public FeedbackResult read(JsonReader reader)
      throws IOException
    {
      reader.beginObject();
      FeedbackResult.Request request = null;
      while (reader.hasNext())
      {
        String fieldName = reader.nextName();
        // An explicit null is consumed and leaves request unset, exactly as if the key were
        // absent.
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
      // A request that never arrived is still null here, so the constructor throws
      // NullPointerException instead of returning an empty result.
      return new AutoValue_FeedbackResult(request);
    }
  }
}
