/*
 * Concrete FeedbackResult.Request that forwards its integer id to the superclass constructor.
 */
package com.elnevan.promeg.elnevan.model.feedback;

final class AutoValue_FeedbackResult_Request extends $AutoValue_FeedbackResult_Request {
  AutoValue_FeedbackResult_Request(int id) {
    super(id);
  }
}
