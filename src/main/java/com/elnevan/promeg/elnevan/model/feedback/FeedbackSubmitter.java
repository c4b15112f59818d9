/*
 * Builds the nested Feedback body from a text and the current time, posts it through FeedbackApi,
 * and reduces the reply to a boolean.
 */
package com.elnevan.promeg.elnevan.model.feedback;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import javax.inject.Inject;

import rx.Observable;

/**
 * Sends one feedback text; emits true once the service has filed it under a new id.
 */
public class FeedbackSubmitter {
    private final FeedbackApi api;

    @Inject
    FeedbackSubmitter(FeedbackApi api) {
        this.api = api;
    }

    public Observable<Boolean> submitFeedback(String content) {
        // The request title is the submission date.
        String date = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).format(new Date());
        Feedback feedback = Feedback.builder()
                .setRequest(Feedback.Request.builder()
                        .setDate(date)
                        .setComment(Feedback.Comment.builder().setText(content).build())
                        .build())
                .build();
        // A count above zero maps to true, and 0 or a negative count gives false; network or parse
        // failures reach the subscriber through onError, not as false.
        return api.submit(feedback).map(result -> result.getRequest().getCount() > 0);
    }
}
