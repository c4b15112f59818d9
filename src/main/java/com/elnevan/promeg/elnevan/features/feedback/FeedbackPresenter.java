/*
 * Sends feedback and routes the outcome to the view: submitFeedback joins the text with phone and
 * device details into one string and submits it on the IO scheduler. The result is delivered on
 * the Android main thread to handleSubmitResult or handleSubmitError through the two action
 * classes.
 */
package com.elnevan.promeg.elnevan.features.feedback;

import android.os.Build;

import com.elnevan.promeg.elnevan.model.feedback.FeedbackSubmitter;

import javax.inject.Inject;

public class FeedbackPresenter extends com.github.piasy.yamvp.rx.YaRxPresenter<FeedbackView> {

    private final FeedbackSubmitter feedbackRepository;

    @Inject
    public FeedbackPresenter(FeedbackSubmitter feedbackRepository) {
        this.feedbackRepository = feedbackRepository;
    }

    public void submitFeedback(String content, String phone) {
        // Example: content "Works well here", phone "555", model "X1" and SDK 28 give "Works well
        // here/555/X128/1.0.1"; model and SDK level are joined with no separator.
        Integer sdkVersion = Integer.valueOf(Build.VERSION.SDK_INT);
        // content/phone/device model + SDK level/app version
        String feedbackInfo =
            content + "/" + phone + "/" + Build.MODEL + sdkVersion + "/1.0.1";
        // The subscription is passed to addUtilDestroy rather than kept in a field.
        addUtilDestroy(feedbackRepository.submitFeedback(feedbackInfo)
                                    .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                                    .subscribeOn(rx.schedulers.Schedulers.io())
                                    .subscribe(SubmitSuccessAction.create(this),
                                        SubmitErrorAction.create(this)));
    }


    void handleSubmitResult(Boolean success) {
        // Results arriving while isViewAttached() is false are dropped without any view call.
        if (isViewAttached()) {
            // A false result is shown through the same showError path as a thrown failure.
            if (success) {
                getView().showSubmitSuccess();
            } else {
                getView().showError(new UnknownError());
            }
        }
    }

    void handleSubmitError(Throwable throwable) {
        if (isViewAttached()) {
            // Errors are logged only while isViewAttached() is true; otherwise they are dropped.
            throwable.printStackTrace();
            getView().showError(throwable);
        }
    }
}
