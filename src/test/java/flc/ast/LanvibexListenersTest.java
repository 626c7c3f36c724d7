/*
 * Robolectric tests for the installed-app manager: listing apps, opening an app's system details
 * page, exporting APKs, searching, and the exported list. Before each test three packages are
 * registered with the shadow package manager, so every test sees the same set. Tests build the
 * manager with startManager, which waits out its loading dialog, and read rows by the name they
 * display. Export results are checked through toasts and through files under AeExporter's export
 * folder.
 */
package flc.ast;

import static org.junit.Assert.*;
import static flc.ast.TestSupport.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.*;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.stark.lanvibex.lib.model.AeExporter;
import com.stark.lanvibex.lib.ui.*;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

import java.io.*;
import java.util.*;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class LanvibexListenersTest {
    /** An app (a system one if labelled Settings) with an empty or missing APK. */
    static void install(String pkg, String label, boolean withApk) throws IOException {
        // The APK path is in the app's files folder. With withApk false the path is still set but
        // no file exists, which is what makes exporting that app fail.
        File apk = new File(RuntimeEnvironment.getApplication().getFilesDir(), pkg + ".apk");
        if (withApk) {
            new FileOutputStream(apk).close();
        }
        PackageInfo info = new PackageInfo();
        info.packageName = pkg;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = pkg;
        info.applicationInfo.sourceDir = apk.getPath();
        info.applicationInfo.nonLocalizedLabel = label;
        // Only the app labelled Settings is flagged as a system app.
        info.applicationInfo.flags = label.equals("Settings") ? ApplicationInfo.FLAG_SYSTEM : 0;
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
    }

    @Before
    public void installApps() throws IOException {
        install("com.test.notes", "Notes", true);
        install("com.test.maps", "Maps", false);
        install("com.android.settings", "Settings", true);
    }

    private static AeDefApkInfoActivity startManager() {
        AeDefApkInfoActivity manager = Robolectric.buildActivity(AeDefApkInfoActivity.class).setup().get();
        // The list is treated as ready once the loading dialog is gone. The wait expects such a
        // dialog to have been shown, since getLatestDialog would otherwise be null.
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        return manager;
    }

    private static RecyclerView list(AeDefApkInfoActivity manager, int page) {
        // Page 0 is the installed list and page 1 the exported list, each held by its own fragment
        // in mFragmentList.
        return page == 0 ? ((AeAppListFragment) manager.mFragmentList.get(0)).mDataBinding.rvList
                : ((AeExportedFragment) manager.mFragmentList.get(1)).mDataBinding.rvList;
    }

    /**
     * Only rows currently laid out are seen. The TreeMap keys them by shown name, so keys come out
     * sorted and a later row with the same name replaces an earlier one.
     */
    private static Map<String, View> rows(RecyclerView list) {
        Map<String, View> rows = new TreeMap<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            rows.put(((TextView) list.getChildAt(i).findViewById(R.id.tvName)).getText().toString(), list.getChildAt(i));
        }
        return rows;
    }

    @Test
    public void managerListsNonSystemAppsAndItsButtonsSearchAndClose() {
        AeDefApkInfoActivity manager = startManager();
        assertEquals("已安装", manager.mDataBinding.viewPager.getAdapter().getPageTitle(0));
        Set<String> shown = rows(list(manager, 0)).keySet();
        // Both user apps must be listed, including Maps whose APK is missing, while the
        // system-flagged Settings app must not.
        assertTrue(shown.toString(), shown.containsAll(Arrays.asList("Maps", "Notes")) && !shown.contains("Settings"));
        click(manager.mDataBinding.tvSearch);
        assertEquals(AeSearchActivity.class.getName(), nextStarted().getComponent().getClassName());
        click(manager.mDataBinding.tvBack);
        assertTrue(manager.isFinishing());
    }

    @Test
    public void rowOpensDetailsAndExportSaysIfItWorked() {
        Map<String, View> rows = rows(list(startManager(), 0));
        click(rows.get("Notes"));
        Intent details = nextStarted();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, details.getAction());
        assertEquals("package:com.test.notes", details.getDataString());
        // Exporting Notes must report success and leave a file named after the package in the
        // export folder. Maps has no APK, so its export must report failure, and no dialog may be
        // left showing.
        click(rows.get("Notes").findViewById(R.id.tvAction));
        waitFor(() -> "导出成功".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(new File(AeExporter.getExportRootDir(), "com.test.notes.apk").exists());
        click(rows.get("Maps").findViewById(R.id.tvAction));
        waitFor(() -> "导出失败".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void searchRunsOnEveryTextChange() {
        AeSearchActivity search = Robolectric.buildActivity(AeSearchActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        RecyclerView results = ((AeAppListFragment) search.getSupportFragmentManager().getFragments().get(0))
                .mDataBinding.rvList;
        // The query is applied without submitting. Upper-case NOT still matching Notes shows the
        // match ignores case, and an empty query clears the list instead of showing everything.
        search.mDataBinding.searchView.setQuery("NOT", false);
        assertEquals("[Notes]", rows(results).keySet().toString());
        search.mDataBinding.searchView.setQuery("", false);
        assertEquals(0, results.getChildCount());
    }

    @Test
    public void bothListsLeaveAGapUnderEachRow() throws IOException {
        install("com.test.mail", "Mail", true);
        // Two exports give the exported page at least two rows, which measuring the gap between
        // the first pair needs.
        assertTrue(AeExporter.getInstance().export("com.test.notes") && AeExporter.getInstance().export("com.test.mail"));
        AeDefApkInfoActivity manager = startManager();
        for (int page = 0; page < 2; page++) {
            manager.mDataBinding.viewPager.setCurrentItem(page, false);
            // Idling 100 ms lets the page change and its list lay out before measuring.
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            RecyclerView list = list(manager, page);
            // The space from the first row's bottom to the second row's top must be exactly 1dp,
            // in pixels, on both pages.
            assertEquals(SizeUtils.dp2px(1f), list.getChildAt(1).getTop() - list.getChildAt(0).getBottom());
        }
    }
}
