/*
 * Immutable comment holding one non-null string, read through getText. A builder stores the text
 * and checks that it was set before constructing the value.
 */
package com.elnevan.promeg.elnevan.model.feedback;

abstract class $$AutoValue_Feedback_Comment
  extends Feedback.Comment
{
  private final String content;
  
  $$AutoValue_Feedback_Comment(String content)
  {
    if (content == null) {
      throw new NullPointerException("Null content");
    }
    this.content = content;
  }
  
  @Override
  public String getText()
  {
    return this.content;
  }
  
  @Override
  public String toString()
  {
    return "Comment{content=" + this.content + "}";
  }
  
  @Override
  public boolean equals(Object o)
  {
    if (o == this) {
      return true;
    }
    if ((o instanceof Feedback.Comment))
    {
      Feedback.Comment comment = (Feedback.Comment)o;
      return this.content.equals(comment.getText());
    }
    return false;
  }
  
  @Override
  public int hashCode()
  {
    // The hash is the seed 0xF4243 XORed with the string's hash, so equal texts always hash
    // equally.
    return 0xF4243 ^ this.content.hashCode();
  }
  
  static final class FeedbackCommentBuilder
    extends Feedback.Comment.CommentBuilder
  {
    private String content;
    
    @Override
    public Feedback.Comment.CommentBuilder setText(String content)
    {
      this.content = content;
      return this;
    }
    
    /**
     * An unset text fails with IllegalStateException "Missing required properties: content"; an
     * empty string counts as set and is accepted.
     */
    @Override
    public Feedback.Comment build()
    {
      String missing = "";
      if (this.content == null) {
        missing = "" + " content";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_Feedback_Comment(this.content);
    }
  }
}
