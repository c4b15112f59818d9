/*
 * WebViewClient that shows a dialog on any SSL error and lets the user decide: the positive button
 * proceeds through the handler and the negative button cancels.
 */
package com.elnevan.promeg.elnevan.map_direction;

import android.content.Context;
import android.net.http.SslError;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.afollestad.materialdialogs.MaterialDialog;
import com.elnevan.promeg.elnevan.R;

public class SslWarningWebViewClient extends WebViewClient {
    private final Context context;

    public SslWarningWebViewClient(Context context) {
        this.context = context;
    }

    @Override
    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        // super is not called, so the default cancellation does not happen and the handler waits
        // for a dialog button. The dialog is built with the constructor's context, so that context
        // must be able to show dialogs.
        new MaterialDialog.Builder(context)
                .content(R.string.error_ssl_cert_invalid)
                .positiveText(R.string.text_continue)
                .negativeText(R.string.text_close)
                .onPositive(SslProceedCallback.create(handler))
                .onNegative(SslCancelCallback.create(handler))
                .show();
    }
}
