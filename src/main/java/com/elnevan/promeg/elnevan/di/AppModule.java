/*
 * Dagger module that exposes the Application as Context, Application and Resources. It also
 * supplies singleton configs for two HTTP clients with separate caches, the API network settings,
 * image loading settings and the image loader. Every binding is singleton-scoped, so the component
 * calls each method at most once.
 */
package com.elnevan.promeg.elnevan.di;

import android.app.Application;
import android.content.Context;
import android.content.res.Resources;

import com.elnevan.promeg.base.model.provider.HttpClientConfig;
import com.elnevan.promeg.base.model.provider.ImageConfig;
import com.elnevan.promeg.base.model.provider.ImageLoader;
import com.elnevan.promeg.base.model.provider.NetworkConfig;
import com.elnevan.promeg.elnevan.model.ImageDownloader;
import com.elnevan.promeg.elnevan.model.error.ApiError;

import dagger.Module;
import dagger.Provides;

import java.io.File;

import javax.inject.Named;
import javax.inject.Singleton;

@Module
public class AppModule {

    /**
     * Also exposed under the Context binding, so both bindings resolve to the same object.
     */
    private final Application application;

    public AppModule(Application application) {
        this.application = application;
    }

    @Provides
    @Singleton
    Application provideApplication() {
        return application;
    }

    @Provides
    @Singleton
    Resources provideResources() {
        // Read once and cached by the singleton scope, so later configuration changes rely on this
        // same Resources object being updated.
        return application.getResources();
    }

    @Provides
    @Singleton
    /** Use this when you need context **/
    Context provideContext() {
        return application;
    }

    /**
     * The two literals differ, so this is false: HTTP logging, image logging and the debug overlay
     * all stay off.
     */
    private static final boolean isDebug = "debug".equals("release");

    /**
     * The name qualifier keeps this binding apart from the Fresco one, and injection points must
     * use the same name to get it.
     */
    @Provides
    @Singleton
    @Named("API_HTTP_CLIENT")
    HttpClientConfig provideApiHttpClient(Context context) {
        return HttpClientConfig.builder()
                .enableLog(isDebug)
                .cacheDir(new File(context.getCacheDir(), "api"))
                .cacheSize(100 * 1024 * 1024)
                .build();
    }

    @Provides
    @Singleton
    @Named("FRESCO_HTTP_CLIENT")
    HttpClientConfig provideFrescoHttpClient(Context context) {
        return HttpClientConfig.builder()
                .enableLog(isDebug)
                .cacheDir(new File(context.getCacheDir(), "images"))
                .cacheSize(1024 * 1024 * 1024)
                .build();
    }

    @Singleton
    @Provides
    NetworkConfig provideApiClient() {
        // The base URL can be overridden with the api.server system property. enableMock is set
        // explicitly even though it is false, because build() throws for any property left unset.
        return NetworkConfig.builder()
                .baseUrl(System.getProperty("api.server", "https://api.tourguide.example/"))
                .enableMock(false)
                .errorType(ApiError.class)
                .build();
    }

    @Singleton
    @Provides
    ImageConfig provideImageConfig(){
        return ImageConfig.builder()
                .enableLog(isDebug)
                .enableDebugOverlay(isDebug)
                .enableDownsample(true)
                .enableResize(true)
                .build();
    }

    @Singleton
    @Provides
    ImageLoader provideImageLoader(ImageDownloader downloader){
        // The downloader comes from the graph, and this loader is created only once.
        return ImageLoader.builder()
                .downloader(downloader)
                .enableLog(isDebug)
                .build();
    }

}
