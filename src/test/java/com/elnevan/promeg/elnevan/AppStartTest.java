/*
 * Checks the app's real start path. launcher resolves the manifest's launcher activity and asserts
 * that it is SplashActivity before launching it. The first test lets the splash finish and follows
 * its handoff into HomeActivity against served data. The second denies a permission and expects
 * the splash to end with a toast and no next screen.
 */
package com.elnevan.promeg.elnevan;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.ViewPager;

import com.elnevan.promeg.elnevan.features.home.HomeActivity;
import com.elnevan.promeg.elnevan.features.splash.SplashActivity;
import com.facebook.imagepipeline.backends.okhttp3.OkHttpNetworkFetcher;
import com.facebook.imagepipeline.core.ImagePipelineConfig;
import com.facebook.imagepipeline.core.ImagePipelineFactory;
import com.jaredrummler.materialspinner.MaterialSpinner;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The app from the manifest's Application and launcher activity, as Android starts it.
 */
public class AppStartTest extends ScreenTest {
    /**
     * Resolving through the package manager, instead of naming SplashActivity directly, makes the
     * tests fail if the manifest's launcher entry changes.
     */
    private static Activity launcher() {
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        String name = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(main, 0)
                .get(0).activityInfo.name;
        assertEquals(SplashActivity.class.getName(), name);
        return launch(SplashActivity.class, main.setClassName(RuntimeEnvironment.getApplication(), name));
    }

    @Test
    public void theSplashSetsUpImagesAndHandsOverToHomeWithTheServersData() throws Exception {
        standardData();
        serve();
        assertTrue(RuntimeEnvironment.getApplication() instanceof AppShell);
        Activity splash = launcher();
        idleUntil(splash::isFinishing);
        Intent next = nextStarted(splash);
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        // Reads the private mConfig field by reflection to confirm that the splash configured the
        // image pipeline with an OkHttp network fetcher.
        java.lang.reflect.Field config = ImagePipelineFactory.class.getDeclaredField("mConfig");
        config.setAccessible(true);
        assertTrue(((ImagePipelineConfig) config.get(ImagePipelineFactory.getInstance())).getNetworkFetcher()
                instanceof OkHttpNetworkFetcher);

        HomeActivity home = launch(HomeActivity.class, next);
        ViewPager banner = home.findViewById(R.id.mBanner);
        // The banner adapter is set asynchronously. A count of 2 shows that the served events
        // reached the home screen.
        idleUntil(() -> banner.getAdapter() != null && banner.getAdapter().getCount() == 2);
        assertEquals("Bangkok", ((MaterialSpinner) home.findViewById(R.id.mCities)).getText().toString());
        // A journal file under cache/api shows that the HTTP disk cache was created in that
        // directory during the run.
        assertTrue(new java.io.File(RuntimeEnvironment.getApplication().getCacheDir(), "api/journal").exists());
    }

    @Test
    public void refusedPermissionsEndTheSplashWithATip() throws Exception {
        // Only READ_PHONE_STATE is denied and no server is started, yet the splash is still
        // expected to finish, show the tip and start nothing.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(android.Manifest.permission.READ_PHONE_STATE);
        Activity splash = launcher();
        idleUntil(splash::isFinishing);
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.permission_denied_tip),
                ShadowToast.getTextOfLatestToast());
        assertNull(nextStarted(splash));
    }
}
