/*
 * start plays the part of the Android host for one full run. It publishes the server's base URL as
 * the api.server property, resolves and launches the launcher activity, then keeps driving the
 * main looper on a wall-clock budget and launches every explicit intent the current activity
 * starts. When the budget runs out, it reports the activity current at that moment, its toast and
 * the texts on screen, and draws its decor view into a PNG. launch and printTexts are its only
 * helpers.
 */
package com.elnevan.promeg.elnevan;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import apiserver.ApiServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the app under Robolectric the way Android would (README's start command): the API
 * stand-in with its data file, the manifest's Application, then the launcher activity. As the host,
 * it launches each activity the app starts and drives the main looper until the home screen has
 * shown its data, then prints the texts on screen and saves a picture of it (target/start.png).
 * Settings: -Dpermissions=granted|refused, -Dlocation.latitude, -Dlocation.longitude,
 * -Dlocation.cityCode (see README), -Dstart.seconds, -Dstart.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h800dp")
public class AppStart {
    @Test
    public void start() throws Exception {
        // Port 0 lets the server choose a free port, which only becomes known through baseUrl.
        // That URL must be published before any activity starts.
        ApiServer server = ApiServer.start(0, new File("stubs/apiserver/data.json"));
        System.setProperty("api.server", server.baseUrl());
        // Any value other than refused, including an unset property, grants every permission
        // listed in the package's requestedPermissions.
        if (!"refused".equals(System.getProperty("permissions"))) {
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                    RuntimeEnvironment.getApplication().getPackageManager().getPackageInfo(
                            RuntimeEnvironment.getApplication().getPackageName(), 4096).requestedPermissions);
        }
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        // The first activity that resolves MAIN/LAUNCHER in this package is used, and get(0)
        // throws if none resolves.
        ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(launcher, 0).get(0);
        Activity activity = launch(launcher.setClassName(info.activityInfo.packageName, info.activityInfo.name));
        // The budget is in wall-clock seconds and defaults to 8. For example, -Dstart.seconds=3
        // runs the loop until now + 3000 ms.
        long end = System.currentTimeMillis() + 1000L * Long.getLong("start.seconds", 8);
        while (System.currentTimeMillis() < end) {
            // Each pass advances the looper clock by 100 ms and then really sleeps 50 ms, so that
            // work on other threads has time to finish and post back to the main thread.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(50);
            // Only the current activity is asked for started intents. An intent without a
            // component is ignored, and a launched activity becomes the one checked on later
            // passes.
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next != null && next.getComponent() != null) {
                activity = launch(next);
            }
        }
        System.out.println("Screen: " + activity.getClass().getSimpleName()
                + (activity.isFinishing() ? " (finished)" : ""));
        if (ShadowToast.getLatestToast() != null) {
            System.out.println("Toast: " + ShadowToast.getTextOfLatestToast());
        }
        View root = activity.getWindow().getDecorView();
        printTexts(root);
        Bitmap picture = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(picture));
        File png = new File(System.getProperty("start.png", "target/start.png"));
        try (FileOutputStream out = new FileOutputStream(png)) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Picture: " + png.getAbsolutePath());
        server.stop();
    }

    /**
     * The class is resolved by name from the intent's component, and setup runs create, start and
     * resume, so the activity is returned already showing. A class that is not an Activity fails
     * in asSubclass.
     */
    private static Activity launch(Intent intent) throws ClassNotFoundException {
        System.out.println("Starting " + intent.getComponent().getClassName());
        return Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent)
                .setup().get();
    }

    /**
     * Walks the tree depth first. A view that is not VISIBLE is skipped together with all its
     * children, and TextViews with empty text print nothing.
     */
    private static void printTexts(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
