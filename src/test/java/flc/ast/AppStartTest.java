/*
 * Checks that the launcher starts with its three pages in place and that every activity declared
 * in the manifest can be built and brought up. The first test reads the fragment manager's list in
 * the order the pages were added, so each index check ties a page class to its position. The
 * second walks the package manager's activity entries and starts each class through Robolectric.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;

import androidx.fragment.app.Fragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import flc.ast.fragment.FileManagementFragment;
import flc.ast.fragment.HomeFragment;
import flc.ast.fragment.PicToolsFragment;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    @Test
    public void launcherHoldsTheThreePagesWithTheHomePageShown() {
        HomeActivity home = TestSupport.startHome();
        List<Fragment> pages = home.getSupportFragmentManager().getFragments();
        assertEquals(3, pages.size());
        assertTrue(pages.get(0) instanceof HomeFragment);
        assertTrue(pages.get(1) instanceof PicToolsFragment);
        assertTrue(pages.get(2) instanceof FileManagementFragment);
        assertFalse(pages.get(0).isHidden());
        assertTrue(pages.get(1).isHidden());
        assertTrue(pages.get(2).isHidden());
    }

    @Test
    public void everyScreenInTheManifestOpens() throws Exception {
        Activity any = TestSupport.startHome();
        ActivityInfo[] activities = any.getPackageManager()
                .getPackageInfo(any.getPackageName(), PackageManager.GET_ACTIVITIES).activities;
        // A floor on the count keeps the loop below from passing with an empty or truncated
        // activity list.
        assertTrue(activities.length > 30);
        for (ActivityInfo info : activities) {
            // asSubclass throws ClassCastException for a declared name that is not an Activity,
            // and the name doubles as the assertion message.
            Class<? extends Activity> cls = Class.forName(info.name).asSubclass(Activity.class);
            assertNotNull(info.name, Robolectric.buildActivity(cls).setup().get());
        }
    }
}
