/*
 * Gson adapter for Feedback.Request, written as a JSON object with title, taken from getDate, and
 * comment, which is delegated to the Comment adapter the Gson provides. Reading gathers both keys
 * in any order, skipping unknown keys and explicit nulls. It then calls the constructor, which
 * throws NullPointerException if either is still null.
 */
package com.elnevan.promeg.elnevan.model.feedback;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

abstract class $AutoValue_Feedback_Request
  extends $$AutoValue_Feedback_Request
{
  $AutoValue_Feedback_Request(String title, Feedback.Comment comment)
  {
    super(title, comment);
  }
  
  public static final class FeedbackRequestGsonTypeAdapter
    extends TypeAdapter<Feedback.Request>
  {
    private final TypeAdapter<String> titleAdapter;
    private final TypeAdapter<Feedback.Comment> commentAdapter;
    
    public FeedbackRequestGsonTypeAdapter(Gson gson)
    {
      this.titleAdapter = gson.getAdapter(String.class);
      // Looked up through the Gson, so the nested comment object is read and written by the
      // Comment adapter registered there.
      this.commentAdapter = gson.getAdapter(Feedback.Comment.class);
    }
    
    @Override
    public void write(JsonWriter writer, Feedback.Request request)
      throws IOException
    {
      writer.beginObject();
      writer.name("title");
      // write emits title before comment, but read does not depend on that order.
      this.titleAdapter.write(writer, request.getDate());
      writer.name("comment");
      this.commentAdapter.write(writer, request.getComment());
      writer.endObject();
    }
    
    @Override
    public Feedback.Request read(JsonReader reader)
      throws IOException
    {
      reader.beginObject();
      String title = null;
      Feedback.Comment comment = null;
      while (reader.hasNext())
      {
        String fieldName = reader.nextName();
        // Explicit nulls are consumed and leave the field null, which the constructor then
        // rejects.
        if (reader.peek() == JsonToken.NULL)
        {
          reader.skipValue();
        }
        else
        {
          switch (fieldName)
          {
          case "title": 
            title = this.titleAdapter.read(reader);
            break;
          case "comment": 
            comment = this.commentAdapter.read(reader);
            break;
          default: 
            reader.skipValue();
          }
        }
      }
      reader.endObject();
      return new AutoValue_Feedback_Request(title, comment);
    }
  }
}
