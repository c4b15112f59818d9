/*
 * Concrete FeedbackResult that only forwards its request to the superclass constructor.
 */
package com.elnevan.promeg.elnevan.model.feedback;

final class AutoValue_FeedbackResult extends $AutoValue_FeedbackResult {
  AutoValue_FeedbackResult(FeedbackResult.Request request) {
    super(request);
  }
}
