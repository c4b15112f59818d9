/*
 * Dialog button callback that rejects a WebView SSL error: a click calls cancel on the held
 * handler, so the page with the failing certificate is not loaded.
 */
package com.elnevan.promeg.elnevan.map_direction;

import android.webkit.SslErrorHandler;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

final class SslCancelCallback implements MaterialDialog.SingleButtonCallback {
    private final SslErrorHandler handler;

    private SslCancelCallback(SslErrorHandler handler) {
        this.handler = handler;
    }

    public static MaterialDialog.SingleButtonCallback create(SslErrorHandler handler) {
        return new SslCancelCallback(handler);
    }

    @Override
    public void onClick(MaterialDialog dialog, DialogAction which) {
        handler.cancel();
    }
}
