/*
 * Offers one shared Action1 that logs a subscription error through Timber at error level with the
 * message "request failed", without rethrowing it.
 */
package com.elnevan.promeg.base.utils;

import rx.functions.Action1;
import timber.log.Timber;

/**
 * The error callback of subscriptions whose failures the screen does not show: they are logged.
 */
public final class ErrorHandler {
    public static final Action1<Throwable> ON_ERROR = throwable -> Timber.e(throwable, "request failed");

    private ErrorHandler() {
    }
}
