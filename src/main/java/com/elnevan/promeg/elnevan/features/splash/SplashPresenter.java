/*
 * Presenter for the splash screen. requestPermissions builds an Rx chain that requests six runtime
 * permissions and maps the Boolean result through initImageLibraries, which sets up Iconify and
 * Fresco only when the result is true. The result is then delivered on the main thread to
 * dispatchPermissionResult, which forwards it to the attached view. The injected OkHttpClient
 * becomes Fresco's network fetcher.
 */
package com.elnevan.promeg.elnevan.features.splash;

import android.Manifest;
import android.app.Activity;
import android.graphics.Bitmap;

import com.github.piasy.yamvp.rx.YaRxPresenter;

import okhttp3.OkHttpClient;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.backends.okhttp3.OkHttpNetworkFetcher;
import com.facebook.imagepipeline.core.ImagePipelineConfig;
import com.joanzapata.iconify.Iconify;
import com.joanzapata.iconify.fonts.MaterialModule;

import javax.inject.Inject;
import javax.inject.Named;

import com.tbruyelle.rxpermissions.RxPermissions;

public class SplashPresenter extends YaRxPresenter<SplashView> {
    private final OkHttpClient httpClient;

    @Inject
    SplashPresenter(@Named("FRESCO_HTTP_CLIENT") OkHttpClient httpClient) {
        this.httpClient = httpClient;
    }

    void requestPermissions(Activity activity) {
        // The subscription is registered through addUtilDestroy, and ErrorHandler.ON_ERROR is the
        // error path. A failure anywhere in the chain ends there and the view is never called; one
        // example is a null Boolean being unboxed in initImageLibraries.
        addUtilDestroy(RxPermissions.getInstance(activity.getApplicationContext()).request(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_NETWORK_STATE,
                Manifest.permission.ACCESS_WIFI_STATE)
                .map(PermissionFunc.create(this, activity))
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribeOn(rx.schedulers.Schedulers.io())
                .subscribe(PermissionAction.create(this), com.elnevan.promeg.base.utils.ErrorHandler.ON_ERROR));
    }

    Boolean initImageLibraries(Activity activity, Boolean isAllPermissionGranted) {
        if (isAllPermissionGranted) {
            Iconify.with(new MaterialModule());
            // RGB_565 stores two bytes per pixel and has no alpha. Downsampling lets Fresco decode
            // large images at a reduced size.
            ImagePipelineConfig imagePipelineConfig =
                    ImagePipelineConfig.newBuilder(activity.getApplicationContext())
                            .setNetworkFetcher(new OkHttpNetworkFetcher(httpClient))
                            .setDownsampleEnabled(true)
                            .setBitmapsConfig(Bitmap.Config.RGB_565)
                            .build();
            // The application context is passed, so the pipeline keeps no reference to the splash
            // activity itself.
            Fresco.initialize(activity.getApplicationContext(), imagePipelineConfig);
        }
        return isAllPermissionGranted;
    }

    void dispatchPermissionResult(Boolean result) {
        // If the view is detached when the result arrives, the result is dropped.
        if (isViewAttached()) {
            getView().onPermissionResult(result);
        }
    }
}
