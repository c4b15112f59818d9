/*
 * Immutable FeedbackResult holding one non-null Request. Equality accepts any FeedbackResult and
 * compares through getRequest, and hashCode XORs the request hash with the seed 0xF4243.
 */
package com.elnevan.promeg.elnevan.model.feedback;

abstract class $$AutoValue_FeedbackResult
  extends FeedbackResult
{
  private final FeedbackResult.Request request;
  
  $$AutoValue_FeedbackResult(FeedbackResult.Request request)
  {
    // Rejecting null here is what lets equals and hashCode call methods on the request without
    // checks.
    if (request == null) {
      throw new NullPointerException("Null request");
    }
    this.request = request;
  }
  
  @Override
  public FeedbackResult.Request getRequest()
  {
    return this.request;
  }
  
  @Override
  public String toString()
  {
    return "FeedbackResult{request=" + this.request + "}";
  }
  
  @Override
  public boolean equals(Object o)
  {
    if (o == this) {
      return true;
    }
    if ((o instanceof FeedbackResult))
    {
      FeedbackResult result = (FeedbackResult)o;
      return this.request.equals(result.getRequest());
    }
    return false;
  }
  
  @Override
  public int hashCode()
  {
    return 0xF4243 ^ this.request.hashCode();
  }
}
