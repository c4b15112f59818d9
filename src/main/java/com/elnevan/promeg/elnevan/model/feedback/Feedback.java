/*
 * Immutable request body for a feedback submission, built from the inside out: a Comment holding
 * the text goes into a Request along with a date string, and that Request goes into the Feedback.
 * Each level has its own builder and its own Gson TypeAdapter factory, so Gson can write the
 * nested object even though these types are abstract. FeedbackSubmitter assembles all three levels
 * and posts the result through FeedbackApi.
 */
package com.elnevan.promeg.elnevan.model.feedback;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

/**
 * Body of a feedback submission: {"request": {"title": ..., "comment": {"content": ...}}}.
 */
public abstract class Feedback {
    public static TypeAdapter<Feedback> typeAdapter(Gson gson) {
        return new $AutoValue_Feedback.FeedbackGsonTypeAdapter(gson);
    }

    public static FeedbackBuilder builder() {
        return new $$AutoValue_Feedback.FeedbackBuilder();
    }

    public abstract Request getRequest();

    public abstract static class FeedbackBuilder {
        public abstract FeedbackBuilder setRequest(Request request);

        public abstract Feedback build();
    }

    public abstract static class Request {
        public static TypeAdapter<Request> typeAdapter(Gson gson) {
            return new $AutoValue_Feedback_Request.FeedbackRequestGsonTypeAdapter(gson);
        }

        public static RequestBuilder builder() {
            return new $$AutoValue_Feedback_Request.FeedbackRequestBuilder();
        }

        /**
         * Returns the string given to RequestBuilder.setDate; FeedbackSubmitter passes a formatted
         * local timestamp.
         */
        public abstract String getDate();

        public abstract Comment getComment();

        public abstract static class RequestBuilder {
            public abstract RequestBuilder setDate(String title);

            public abstract RequestBuilder setComment(Comment comment);

            public abstract Request build();
        }
    }

    public abstract static class Comment {
        public static TypeAdapter<Comment> typeAdapter(Gson gson) {
            return new $AutoValue_Feedback_Comment.FeedbackCommentGsonTypeAdapter(gson);
        }

        public static CommentBuilder builder() {
            return new $$AutoValue_Feedback_Comment.FeedbackCommentBuilder();
        }

        /**
         * Returns the string given to CommentBuilder.setText, which is the user's feedback text.
         */
        public abstract String getText();

        public abstract static class CommentBuilder {
            public abstract CommentBuilder setText(String content);

            public abstract Comment build();
        }
    }
}
