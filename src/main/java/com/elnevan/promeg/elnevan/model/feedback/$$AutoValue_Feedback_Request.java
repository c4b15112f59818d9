/*
 * Immutable request that pairs a string, stored as title and read through getDate, with a Comment;
 * both must be non-null. Equality and hashing cover both fields. The builder collects them in any
 * order and checks that all of them are present before constructing the value.
 */
package com.elnevan.promeg.elnevan.model.feedback;

abstract class $$AutoValue_Feedback_Request
  extends Feedback.Request
{
  private final String title;
  private final Feedback.Comment comment;
  
  $$AutoValue_Feedback_Request(String title, Feedback.Comment comment)
  {
    if (title == null) {
      throw new NullPointerException("Null title");
    }
    this.title = title;
    if (comment == null) {
      throw new NullPointerException("Null comment");
    }
    this.comment = comment;
  }
  
  @Override
  public String getDate()
  {
    return this.title;
  }
  
  @Override
  public Feedback.Comment getComment()
  {
    return this.comment;
  }
  
  @Override
  public String toString()
  {
    return "Request{title=" + this.title + ", comment=" + this.comment + "}";
  }
  
  @Override
  public boolean equals(Object o)
  {
    if (o == this) {
      return true;
    }
    if ((o instanceof Feedback.Request))
    {
      Feedback.Request request = (Feedback.Request)o;
      return (this.title.equals(request.getDate())) && (this.comment.equals(request.getComment()));
    }
    return false;
  }
  
  @Override
  public int hashCode()
  {
    // The title hash goes in first and is multiplied by 1000003, then the comment hash is XORed
    // in; swapping the two would give a different result.
    return (this.title.hashCode() ^ 0xF4243) * 1000003 ^ this.comment.hashCode();
  }
  
  static final class FeedbackRequestBuilder
    extends Feedback.Request.RequestBuilder
  {
    private String title;
    private Feedback.Comment comment;
    
    /**
     * Stores the value in the title field; the builder checks and reports it under that name.
     */
    @Override
    public Feedback.Request.RequestBuilder setDate(String title)
    {
      this.title = title;
      return this;
    }
    
    @Override
    public Feedback.Request.RequestBuilder setComment(Feedback.Comment comment)
    {
      this.comment = comment;
      return this;
    }
    
    @Override
    public Feedback.Request build()
    {
      // Each unset field appends its name, so with neither set the message reads "Missing required
      // properties: title comment"; this exception comes before the constructor's own null checks.
      String missing = "";
      if (this.title == null) {
        missing = "" + " title";
      }
      if (this.comment == null) {
        missing = missing + " comment";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_Feedback_Request(this.title, this.comment);
    }
  }
}
