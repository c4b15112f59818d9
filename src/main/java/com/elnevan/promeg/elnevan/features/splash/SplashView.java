/*
 * Callback from SplashPresenter that carries whether the requested permissions were granted.
 */
package com.elnevan.promeg.elnevan.features.splash;

interface SplashView extends com.github.piasy.yamvp.YaView {
    public void onPermissionResult(boolean isAllPermissionsGranted);
}
