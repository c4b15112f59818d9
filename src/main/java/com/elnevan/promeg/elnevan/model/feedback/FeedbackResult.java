/*
 * Immutable reply to a feedback POST, holding one nested Request whose integer FeedbackSubmitter
 * checks; both levels supply their own Gson TypeAdapter.
 */
package com.elnevan.promeg.elnevan.model.feedback;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

/**
 * Reply to a feedback submission: {"request": {"id": ...}}.
 */
public abstract class FeedbackResult {
    public static TypeAdapter<FeedbackResult> typeAdapter(Gson gson) {
        return new $AutoValue_FeedbackResult.FeedbackResultGsonTypeAdapter(gson);
    }

    public abstract Request getRequest();

    public abstract static class Request {
        public static TypeAdapter<Request> typeAdapter(Gson gson) {
            return new $AutoValue_FeedbackResult_Request.FeedbackResultRequestGsonTypeAdapter(gson);
        }

        /**
         * FeedbackSubmitter treats a value above zero as success.
         */
        public abstract int getCount();
    }
}
