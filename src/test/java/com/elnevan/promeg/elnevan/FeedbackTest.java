/*
 * Drives the feedback screen and its terms mode. open builds the intent through
 * FeedbackActivityAutoBundle and sets mGotoTermShip only for the terms page. submit fills in the
 * content and a fixed phone number and presses submit, and back presses every Button in the title
 * bar. Submissions go to the served API, and the tests inspect the feedback bodies it recorded.
 */
package com.elnevan.promeg.elnevan;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.elnevan.promeg.elnevan.features.feedback.FeedbackActivity;
import com.elnevan.promeg.elnevan.features.feedback.FeedbackActivityAutoBundle;

import java.util.Locale;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class FeedbackTest extends ScreenTest {
    private static String string(int res) {
        return RuntimeEnvironment.getApplication().getString(res);
    }

    private static FeedbackActivity open(boolean terms) {
        FeedbackActivityAutoBundle.Builder builder = FeedbackActivityAutoBundle.createIntentBuilder();
        if (terms) {
            builder.setGotoTermShip(true);
        }
        return launch(FeedbackActivity.class, builder.build(RuntimeEnvironment.getApplication()));
    }

    private static void submit(FeedbackActivity form, String content) {
        ((EditText) form.findViewById(R.id.mEtContent)).setText(content);
        ((EditText) form.findViewById(R.id.mEtPhone)).setText("0812345678");
        form.findViewById(R.id.mBtnSubmit).performClick();
    }

    /**
     * The back control is found by type rather than by id, so every Button child of the title bar
     * is clicked.
     */
    private static void back(android.app.Activity activity) {
        ViewGroup bar = activity.findViewById(R.id.mTitleBar);
        for (int i = 0; i < bar.getChildCount(); i++) {
            if (bar.getChildAt(i) instanceof Button) {
                bar.getChildAt(i).performClick();
            }
        }
    }

    @Test
    public void feedbackIsCheckedSentRecordedAndConfirmed() throws Exception {
        serve();
        FeedbackActivity form = open(false);
        // "too short" has 9 characters and is rejected with a toast before anything is sent. "The
        // map is slow" has 15 characters and passes.
        submit(form, "too short");
        assertEquals(string(R.string.feedback_content_too_short), ShadowToast.getTextOfLatestToast());
        assertEquals(0, server.feedback().size());

        idle();
        submit(form, "The map is slow");
        // A progress dialog shows while the request runs, and the wait lasts until an AlertDialog
        // replaces it.
        assertTrue(ShadowDialog.getLatestDialog() instanceof ProgressDialog);
        idleUntil(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        String sent = server.feedback().get(0).getAsJsonObject("request").getAsJsonObject("comment").get("content").getAsString();
        // The sent content joins the text, the phone, the device model directly followed by the
        // SDK level, and the version, separated by slashes. For example, model X on SDK 28 gives
        // "The map is slow/0812345678/X28/1.0.1".
        assertEquals("The map is slow/0812345678/" + Build.MODEL + Build.VERSION.SDK_INT + "/1.0.1", sent);
        AlertDialog done = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(string(R.string.feedback_success), ((TextView) done.findViewById(R.id.alertTitle)).getText().toString());
        done.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertTrue(form.isFinishing());
    }

    @Test
    public void aFailedSubmissionShowsTheError() throws Exception {
        serve().stop();
        FeedbackActivity form = open(false);
        submit(form, "The map is slow");
        idleUntil(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        AlertDialog failed = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(string(R.string.feedback_failed), ((TextView) failed.findViewById(R.id.alertTitle)).getText().toString());
        assertTrue(((TextView) failed.findViewById(android.R.id.message)).getText().toString().contains("127.0.0.1"));
        back(form);
        assertTrue(form.isFinishing());
    }

    @Test
    public void theTermsPageFollowsTheLocaleIgnoresLongPressesAndGoesBack() throws Exception {
        FeedbackActivity terms = open(true);
        WebView page = terms.findViewById(R.id.mWvContent);
        // Under the default locale the English asset enProtocol.html loads. Long-press is turned
        // off, and the long-click listener consumes the press by returning true.
        assertEquals("file:///android_asset/enProtocol.html", shadowOf(page).getLastLoadedUrl());
        assertTrue(!page.isLongClickable());
        assertTrue(shadowOf(page).getOnLongClickListener().onLongClick(page));
        back(terms);
        assertTrue(terms.isFinishing());

        Locale system = Locale.getDefault();
        try {
            Locale.setDefault(Locale.CHINA);
            // With a Chinese default locale and the app state's restart flag cleared, a new terms
            // screen must load protocol.html instead.
            BootstrapApp.getInstance().getAppState().clearRestartFlag();
            WebView chinese = open(true).findViewById(R.id.mWvContent);
            assertEquals("file:///android_asset/protocol.html", shadowOf(chinese).getLastLoadedUrl());
        } finally {
            // The JVM default locale is global, so it is restored in finally for the tests that
            // follow.
            Locale.setDefault(system);
        }
    }
}
