/*
 * Immutable Feedback that wraps a single non-null Request, with equals and hashCode based on its
 * value. The builder holds the request until build is called. build refuses to construct the value
 * until a request has been set.
 */
package com.elnevan.promeg.elnevan.model.feedback;

abstract class $$AutoValue_Feedback
  extends Feedback
{
  private final Feedback.Request request;
  
  $$AutoValue_Feedback(Feedback.Request request)
  {
    if (request == null) {
      throw new NullPointerException("Null request");
    }
    this.request = request;
  }
  
  @Override
  public Feedback.Request getRequest()
  {
    return this.request;
  }
  
  @Override
  public String toString()
  {
    return "Feedback{request=" + this.request + "}";
  }
  
  @Override
  public boolean equals(Object o)
  {
    if (o == this) {
      return true;
    }
    if ((o instanceof Feedback))
    {
      Feedback feedback = (Feedback)o;
      return this.request.equals(feedback.getRequest());
    }
    return false;
  }
  
  @Override
  public int hashCode()
  {
    // With only one field, the hash is the seed 0xF4243 XORed with the request's hash.
    return 0xF4243 ^ this.request.hashCode();
  }
  
  /**
   * The setter returns the builder for chaining; the builder can be reused, and each build makes a
   * new value from the current field.
   */
  static final class FeedbackBuilder
    extends Feedback.FeedbackBuilder
  {
    private Feedback.Request request;
    
    @Override
    public Feedback.FeedbackBuilder setRequest(Feedback.Request request)
    {
      this.request = request;
      return this;
    }
    
    @Override
    public Feedback build()
    {
      // Collects the names of unset fields, so an empty builder fails with "Missing required
      // properties: request" before the constructor's own null check is reached.
      String missing = "";
      if (this.request == null) {
        missing = "" + " request";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_Feedback(this.request);
    }
  }
}
