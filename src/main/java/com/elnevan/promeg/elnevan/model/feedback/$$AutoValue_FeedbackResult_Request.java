/*
 * Immutable request value backed by one int that is exposed through getCount; equality and hashing
 * use only that int.
 */
package com.elnevan.promeg.elnevan.model.feedback;

abstract class $$AutoValue_FeedbackResult_Request
  extends FeedbackResult.Request
{
  private final int id;
  
  $$AutoValue_FeedbackResult_Request(int id)
  {
    this.id = id;
  }
  
  @Override
  public int getCount()
  {
    return this.id;
  }
  
  @Override
  public String toString()
  {
    return "Request{id=" + this.id + "}";
  }
  
  @Override
  public boolean equals(Object o)
  {
    if (o == this) {
      return true;
    }
    if ((o instanceof FeedbackResult.Request))
    {
      FeedbackResult.Request request = (FeedbackResult.Request)o;
      return this.id == request.getCount();
    }
    return false;
  }
  
  @Override
  public int hashCode()
  {
    // Example: id 0 hashes to 0xF4243, and id 1 hashes to 0xF4242, because XOR with 1 flips the
    // lowest bit.
    return this.id ^ 0xF4243;
  }
}
