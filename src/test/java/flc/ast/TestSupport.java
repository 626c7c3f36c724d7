/*
 * Shared helpers for the Robolectric tests: they start HomeActivity, tap views, and wait on the
 * main looper while background work finishes. They also take the next started screen and bring it
 * up, grant permissions, write solid-colour pictures to external storage and search a view tree
 * for text. Every helper works on the one Robolectric application, so the started-activity queue
 * and the granted permissions carry across calls within a test.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;


import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowStatFs;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

/** What the tests share: starting the app as its launcher does, tapping, and waiting. */
public final class TestSupport {
    private TestSupport() {
    }

    /** Starts the launcher screen; the host's part is the storage size StatFs reports. */
    public static HomeActivity startHome() {
        // Registers StatFs figures for the data directory before the screen is created, so
        // whatever the launcher reads through StatFs is the same in every run.
        ShadowStatFs.registerStats(Environment.getDataDirectory(), 1_000_000, 400_000, 400_000);
        return Robolectric.buildActivity(HomeActivity.class).setup().get();
    }

    /** Runs the main looper until the condition holds, while background work goes on. */
    public static void waitFor(BooleanSupplier condition) {
        // Runs at most 1000 rounds with 10 ms sleeps, roughly ten seconds, before failing. The
        // looper is idled before each check so that posted results are delivered first.
        for (int i = 0; i < 1000; i++) {
            ShadowLooper.idleMainLooper();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        fail("condition not met in time");
    }

    /** Taps a view as a user does, after the app's fast-click guard has passed. */
    public static void click(View view) {
        // Advances 600 ms of looper time first. performClick must then report a click listener, or
        // the assertion fails and names the view.
        ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS);
        assertTrue("not clickable: " + view, view.performClick());
        // Runs what the click posted before the caller checks anything.
        ShadowLooper.idleMainLooper();
    }

    public static void click(Activity activity, int id) {
        click(activity.findViewById(id));
    }

    /** The next screen the app started, which must be of the given class, brought up. */
    public static <T extends Activity> T open(Class<T> cls) {
        // Takes the intent off the queue, so each started screen is consumed once; setup then
        // takes the new activity through create, start and resume.
        Intent intent = nextStarted();
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    public static Intent nextStarted() {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // Fails if the app has started no screen since the last intent was taken.
        assertNotNull("no screen was started", intent);
        return intent;
    }

    public static void grant(String... permissions) {
        // Grants on the application shadow, where later checkSelfPermission calls see them.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(permissions);
    }

    /** Writes a solid-colour JPEG picture on the device's storage. */
    public static File picture(String relativePath, int width, int height, int color) throws IOException {
        // relativePath is resolved under external storage; missing parent directories are made,
        // and an existing file is overwritten.
        File file = new File(Environment.getExternalStorageDirectory(), relativePath);
        file.getParentFile().mkdirs();
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 95, out);
        }
        return file;
    }

    /** The first shown view under root whose text is the given text. */
    public static TextView findText(View root, String text) {
        // A view that is not shown never matches, and since isShown also needs every ancestor
        // shown, nothing under a hidden group matches either. The search is depth first in child
        // order, and contentEquals lets styled text match too.
        if (root.isShown() && root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = findText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
