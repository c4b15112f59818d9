/*
 * Retrofit endpoint that POSTs a Feedback body and emits the parsed FeedbackResult reply.
 */
package com.elnevan.promeg.elnevan.model.feedback;

import retrofit2.http.Body;
import retrofit2.http.POST;
import rx.Observable;

public interface FeedbackApi {
    @POST("requests.json")
    Observable<FeedbackResult> submit(@Body Feedback feedback);
}
