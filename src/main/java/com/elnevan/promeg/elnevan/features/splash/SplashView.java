package com.elnevan.promeg.elnevan.features.splash;

interface SplashView extends com.github.piasy.b.b_2 {
    public void onPermissionResult(boolean isAllPermissionsGranted);
}
