/*
 * Launches HomeActivity through its full start-up under Robolectric, prints every visible text on
 * the first screen to standard output, and saves a PNG snapshot of the window; it checks nothing
 * itself.
 */
package flc.ast;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowStatFs;

import java.io.FileOutputStream;

/**
 * Starts the app the way its launcher does, under Robolectric (its host), and prints what the
 * first screen shows; the screen is also drawn to target/launch.png.
 * Run: mvn -q test -Dtest=Launch
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launch {
    @Test
    public void start() throws Exception {
        // The host's part: the device's storage as StatFs reports it.
        ShadowStatFs.registerStats(Environment.getDataDirectory(), 1_000_000, 400_000, 400_000);
        // setup runs create, start and resume so the screen is laid out. Idling the looper then
        // runs work posted during start-up before the dump.
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        View root = activity.getWindow().getDecorView();
        System.out.println("== " + activity.getString(R.string.app_name) + ": " + activity.getClass().getSimpleName());
        print(root);
        // The bitmap takes the decor view's laid-out size, so it depends on the layout setup
        // produced.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // mkdirs creates the folder if it is missing and does nothing if it already exists.
        new java.io.File("target").mkdirs();
        try (FileOutputStream out = new FileOutputStream("target/launch.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    /**
     * Walks the tree depth-first in child order, skipping hidden views together with everything
     * under them, and prints only non-empty texts, one per line.
     */
    private static void print(View view) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
