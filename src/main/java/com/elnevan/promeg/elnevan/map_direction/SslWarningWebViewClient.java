package com.elnevan.promeg.elnevan.map_direction;

import android.content.Context;
import android.net.http.SslError;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.afollestad.materialdialogs.f_2;
import com.elnevan.promeg.elnevan.R;

public class SslWarningWebViewClient extends WebViewClient {
    private final Context context;

    public SslWarningWebViewClient(Context context) {
        this.context = context;
    }

    @Override
    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        new f_2.a_2(context)
                .a(R.string.error_ssl_cert_invalid)
                .b(R.string.text_continue)
                .c(R.string.text_close)
                .a(SslProceedCallback.create(handler))
                .b(SslCancelCallback.create(handler))
                .c();
    }
}
