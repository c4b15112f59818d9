/*
 * Feedback form screen: submit checks the content length, shows a progress dialog and hands the
 * content and phone to the presenter. The presenter's callbacks close that dialog and open either
 * a success dialog that ends the activity or an error dialog that leaves the form open for another
 * try. The progressDialog field is the state shared between submit and the two result methods.
 */
package com.elnevan.promeg.elnevan.features.feedback;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.github.piasy.handywidgets.centertitlesidebuttonbar.CenterTitleSideButtonBar;
import com.elnevan.promeg.base.utils.Toaster;
import com.elnevan.promeg.elnevan.NetworkAwareFragment;
import com.elnevan.promeg.elnevan.R;

import javax.inject.Inject;

public class FeedbackFragment
    extends NetworkAwareFragment<FeedbackView, FeedbackPresenter, FeedbackComponent>
    implements FeedbackView {

    @BindView(R.id.mTitleBar)
    CenterTitleSideButtonBar mTitleBar;
    @BindView(R.id.mEtPhone)
    EditText mEtPhone;
    @BindView(R.id.mEtContent)
    EditText mEtContent;
    @Inject
    Toaster toaster;
    /**
     * Replaced by each accepted submit and null until the first one, which is why both result
     * methods check it before dismissing.
     */
    private ProgressDialog progressDialog;

    @Override
    protected String getPageName() { return "FeedbackFragment"; }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_feedback;
    }

    @Override
    protected void onViewCreated(View view) {
        super.onViewCreated(view);


        mTitleBar.setLeftButtonOnClickListener(FeedbackBackClickListener.create(this));
    }


    void onBackClicked(View view) {
        getActivity().finish();
    }


    @Override
    protected void inject(FeedbackComponent component) {
        component.inject(this);
    }

    @OnClick(R.id.mBtnSubmit)
    public void submit() {
        // Counts every character of the raw text, spaces included, so 9 characters get the
        // too-short toast and nothing is sent, while 10 go on to submission.
        if (mEtContent.getText().length() < 10) {
            toaster.show(R.string.feedback_content_too_short);
        } else {
            // Opened before the presenter call so the dialog already exists when either result
            // method runs.
            progressDialog = ProgressDialog.show(getContext(), null, getString(R.string.feedback_submitting));
            presenter.submitFeedback(mEtContent.getText()
                                           .toString(),
                                   mEtPhone.getText()
                                           .toString());
        }
    }

    @Override
    public void showSubmitSuccess() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        android.support.v7.app.AlertDialog.Builder builder = new android.support.v7.app.AlertDialog.Builder(getContext());
        builder.setTitle(R.string.feedback_success);
        builder.setMessage(R.string.feedback_success_content);
        builder.setPositiveButton(R.string.dialog_confirm, FeedbackDialogClickListener.create(this));
        builder.create()
                      .show();
    }

    void onSuccessDialogConfirmed(DialogInterface dialog, int which) {
        dialog.dismiss();
        // Finishing only after confirmation keeps the success message on screen until the user
        // acknowledges it.
        getActivity().finish();
    }

    @Override
    public void showError(Throwable e) {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        android.support.v7.app.AlertDialog.Builder builder = new android.support.v7.app.AlertDialog.Builder(getContext());
        builder.setTitle(R.string.feedback_failed);
        builder.setMessage(e.getMessage());
        // The dismiss-only button leaves the form and its typed text in place, so the user can
        // submit again.
        builder.setPositiveButton(R.string.dialog_confirm, DismissDialogClickListener.getInstance());
        builder.create()
                      .show();
    }
}
