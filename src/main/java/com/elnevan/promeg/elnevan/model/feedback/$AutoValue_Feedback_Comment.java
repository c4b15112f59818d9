/*
 * Gson adapter that stores a Feedback.Comment as a JSON object whose only key, content, holds the
 * text from getText. Reading skips unknown keys and explicit nulls, keeping the last content if
 * the key repeats. It builds the comment through the constructor, which rejects a missing text
 * with NullPointerException.
 */
package com.elnevan.promeg.elnevan.model.feedback;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

abstract class $AutoValue_Feedback_Comment
  extends $$AutoValue_Feedback_Comment
{
  $AutoValue_Feedback_Comment(String content)
  {
    super(content);
  }
  
  public static final class FeedbackCommentGsonTypeAdapter
    extends TypeAdapter<Feedback.Comment>
  {
    private final TypeAdapter<String> contentAdapter;
    
    public FeedbackCommentGsonTypeAdapter(Gson gson)
    {
      this.contentAdapter = gson.getAdapter(String.class);
    }
    
    @Override
    public void write(JsonWriter writer, Feedback.Comment comment)
      throws IOException
    {
      writer.beginObject();
      writer.name("content");
      // The key is content even though the getter is getText; read matches the same key, so the
      // two must change together.
      this.contentAdapter.write(writer, comment.getText());
      writer.endObject();
    }
    
    @Override
    public Feedback.Comment read(JsonReader reader)
      throws IOException
    {
      reader.beginObject();
      String content = null;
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
          case "content": 
            content = this.contentAdapter.read(reader);
            break;
          default: 
            reader.skipValue();
          }
        }
      }
      reader.endObject();
      // A null content here, from an absent key or an explicit null, makes the constructor throw
      // NullPointerException.
      return new AutoValue_Feedback_Comment(content);
    }
  }
}
