package com.elnevan.promeg.elnevan.features.splash;

import android.Manifest;
import android.app.Activity;
import android.graphics.Bitmap;

import c.w;

import com.joanzapata.iconify.Iconify;
import com.joanzapata.iconify.fonts.MaterialModule;

import javax.inject.Inject;
import javax.inject.Named;

public class SplashPresenter extends com.github.piasy.b.c.b_2<SplashView> {
    private final w httpClient;

    @Inject
    SplashPresenter(@Named("FRESCO_HTTP_CLIENT")w httpClient) {
        this.httpClient = httpClient;
    }

    void requestPermissions(Activity activity) {
        b(com.tbruyelle.rxpermissions.b_2.a(activity.getApplicationContext()).b(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_NETWORK_STATE,
                Manifest.permission.ACCESS_WIFI_STATE)
                .c(PermissionFunc.create(this, activity))
                .a(rx.a.b.a_2.a())
                .b(rx.f.a_2.c())
                .a(PermissionAction.create(this), com.elnevan.promeg.base.utils.RxUtils.ERROR_HANDLER));
    }

    Boolean initImageLibraries(Activity activity, Boolean isAllPermissionGranted) {
        if (isAllPermissionGranted) {
            Iconify.with(new MaterialModule());
            com.facebook.imagepipeline.f.h_2 imagePipelineConfig =
                    com.facebook.imagepipeline.f.h_2.a(activity.getApplicationContext())
                            .a(new com.facebook.imagepipeline.b.a.a_2(httpClient))
                            .a(true)
                            .a(Bitmap.Config.RGB_565)
                            .b();
            com.facebook.drawee.a.a.a_2.a(activity.getApplicationContext(), imagePipelineConfig);
        }
        return isAllPermissionGranted;
    }

    void dispatchPermissionResult(Boolean result) {
        if (c()) {
            d().onPermissionResult(result);
        }
    }
}
