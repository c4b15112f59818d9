/*
 * Concrete Feedback.Comment that forwards its content string to the superclass constructor.
 */
package com.elnevan.promeg.elnevan.model.feedback;

final class AutoValue_Feedback_Comment extends $AutoValue_Feedback_Comment {
  AutoValue_Feedback_Comment(String content) {
    super(content);
  }
}
