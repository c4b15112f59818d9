package com.elnevan.promeg.elnevan.features.feedback;

import android.os.Build;

import com.elnevan.promeg.elnevan.model.feedback.FeedbackSubmitter;

import javax.inject.Inject;

public class FeedbackPresenter extends com.github.piasy.b.c.b_2<FeedbackView> {

    private final FeedbackSubmitter feedbackRepository;

    @Inject
    public FeedbackPresenter(FeedbackSubmitter feedbackRepository) {
        this.feedbackRepository = feedbackRepository;
    }

    public void submitFeedback(String content, String phone) {
        // Model and SDK level have no separator: content "Slow map", empty phone, model "M1", SDK
        // 23 give "Slow map//M123/1.0.1".
        Integer sdkVersion = Integer.valueOf(Build.VERSION.SDK_INT);
        // content/phone/device model + SDK level/app version
        String feedbackInfo =
            content + "/" + phone + "/" + Build.MODEL + sdkVersion + "/1.0.1";
        b(feedbackRepository.submitFeedback(feedbackInfo)
                                    .a(rx.a.b.a_2.a())
                                    .b(rx.f.a_2.c())
                                    .a(SubmitSuccessAction.create(this),
                                        SubmitErrorAction.create(this)));
    }


    void handleSubmitResult(Boolean success) {
        // Results arriving while c() is false are dropped without any view call.
        if (c()) {
            // A null result throws here while unboxing.
            if (success) {
                d().checkNetworkConnection();
            } else {
                d().showError(new UnknownError());
            }
        }
    }

    void handleSubmitError(Throwable throwable) {
        if (c()) {
            // Errors are logged only while c() is true; otherwise they are dropped.
            throwable.printStackTrace();
            d().showError(throwable);
        }
    }
}
