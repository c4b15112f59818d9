/*
 * Callbacks the feedback presenter uses to report a submission's outcome.
 */
package com.elnevan.promeg.elnevan.features.feedback;

public interface FeedbackView extends com.github.piasy.yamvp.YaView {

    void showSubmitSuccess();

    void showError(Throwable e);
}
