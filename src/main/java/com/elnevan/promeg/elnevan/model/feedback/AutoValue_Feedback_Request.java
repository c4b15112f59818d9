/*
 * Concrete Feedback.Request that forwards the title and comment to the superclass constructor.
 */
package com.elnevan.promeg.elnevan.model.feedback;

final class AutoValue_Feedback_Request extends $AutoValue_Feedback_Request {
  AutoValue_Feedback_Request(String title, Feedback.Comment comment) {
    super(title, comment);
  }
}
