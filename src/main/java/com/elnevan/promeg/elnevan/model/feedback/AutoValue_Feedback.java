/*
 * Concrete Feedback that passes its request straight to the superclass constructor.
 */
package com.elnevan.promeg.elnevan.model.feedback;

final class AutoValue_Feedback extends $AutoValue_Feedback {
  AutoValue_Feedback(Feedback.Request request) {
    super(request);
  }
}
