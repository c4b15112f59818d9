package com.elnevan.promeg.elnevan.map_direction;

import android.webkit.SslErrorHandler;

import com.afollestad.materialdialogs.f_2;

final class SslCancelCallback implements f_2.k {
    private final SslErrorHandler handler;

    private SslCancelCallback(SslErrorHandler handler) {
        this.handler = handler;
    }

    public static f_2.k create(SslErrorHandler handler) {
        return new SslCancelCallback(handler);
    }

    @Override
    public void a(f_2 dialog, com.afollestad.materialdialogs.b_2 which) {
        handler.cancel();
    }
}
