package io.fabric.sdk.android;

import android.content.Context;

/**
 * Stand-in for Fabric (not served; a crash-reporting service that cannot run here): it keeps the
 * kits it is started with and sends nothing.
 */
public final class Fabric {
    private final Kit[] kits;

    private Fabric(Kit[] kits) {
        this.kits = kits;
    }

    public static Fabric with(Context context, Kit... kits) {
        // The context is ignored and no kit is started, unlike Fabric.
        return new Fabric(kits);
    }
}
