/*
 * Drives the file-management page from the launcher into its apps manager and its archive manager,
 * and checks what each list shows and what its row menus do. Before each test, setUp installs a
 * user app with a 3000-byte APK and a system app into Robolectric's package manager. The private
 * helpers then open a manager, find rows by their text, open a row's popup menu, raise and confirm
 * the export dialog, and build zip archives on external storage. Exports are expected under
 * AppExport on external storage, and extracted files under appDecompression in the app's files
 * directory.
 */
package flc.ast;

import static flc.ast.TestSupport.click;
import static flc.ast.TestSupport.findText;
import static flc.ast.TestSupport.nextStarted;
import static flc.ast.TestSupport.open;
import static flc.ast.TestSupport.waitFor;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.AppOpsManager;
import android.app.Application;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Environment;
import android.os.Process;
import android.provider.Settings;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.PermissionUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import flc.ast.activity.ExportedActivity;
import flc.ast.activity.FileManageActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

@RunWith(RobolectricTestRunner.class)
public class AppsAndZipTest {
    /**
     * The user app the export tests act on; export is the file expected for it after an export.
     */
    private static final String PKG = "com.example.notes";
    private Application app;
    private File apk;
    private File export;

    @Before
    public void setUp() throws IOException {
        app = RuntimeEnvironment.getApplication();
        // 3000 zero bytes, which the rows show as 2.93KB: 3000 / 1024 = 2.9297, rounded to two
        // places.
        apk = write(new File(app.getFilesDir(), "notes.apk"), new byte[3000]);
        install(PKG, "Notes", apk, 0);
        // FLAG_SYSTEM marks this package as a system app, which the apps list is expected to leave
        // out.
        install("com.example.sys", "Sys", write(new File(app.getFilesDir(), "sys.apk"), new byte[10]),
                ApplicationInfo.FLAG_SYSTEM);
        // Only a path, not created here: tests check whether this file appears, and its parent
        // folder is named in the export prompt.
        export = new File(Environment.getExternalStorageDirectory(), "AppExport/" + PKG + ".apk");
    }

    private static File write(File file, byte[] data) throws IOException {
        // Creates missing parent folders so callers can write into directories that do not exist
        // yet, such as the export folder.
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), data);
        return file;
    }

    /**
     * Registers a package whose sourceDir points at apkFile, which need not exist; the
     * failed-export test relies on that.
     */
    private void install(String pkg, String label, File apkFile, int flags) {
        PackageInfo info = new PackageInfo();
        info.packageName = pkg;
        info.versionName = "2.1";
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = pkg;
        info.applicationInfo.sourceDir = apkFile.getPath();
        info.applicationInfo.nonLocalizedLabel = label;
        info.applicationInfo.flags = flags;
        shadowOf(app.getPackageManager()).installPackage(info);
        // Each app gets its own ColorDrawable keyed on the label's hash, so the icon check can
        // compare instances with assertSame.
        shadowOf(app.getPackageManager()).setApplicationIcon(pkg, new ColorDrawable(label.hashCode()));
    }

    /** From the launcher: the file-management page, then one of its rows, until the manager has loaded. */
    private static FileManageActivity manager(int rowId) {
        HomeActivity home = TestSupport.startHome();
        click(home, R.id.tvFileManagement);
        click(home, rowId);
        FileManageActivity screen = open(FileManageActivity.class);
        // The wait ends only when the list has rows or the empty-state text is shown, so callers
        // always assert on a loaded screen, full or empty.
        waitFor(() -> screen.mDataBinding.rvList.getAdapter().getItemCount() > 0
                || screen.mDataBinding.tvNoData.isShown());
        return screen;
    }

    private static View row(RecyclerView list, String text) {
        // Only rows the RecyclerView has laid out are its children, so a row outside the visible
        // area is not found and null comes back.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (findText(list.getChildAt(i), text) != null) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    private static String text(View root, int id) {
        // Throws ClassCastException if the id is not a TextView and NullPointerException if the
        // root has no such view.
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** Taps the row's more button; the row menu that pops up. */
    private static View menu(FileManageActivity screen, String rowText, int moreId) {
        // If no row holds the text, row() returns null and this line throws, so the test fails at
        // the lookup.
        click(row(screen.mDataBinding.rvList, rowText).findViewById(moreId));
        // Asserts the popup is showing before handing back its content view, so menu taps go to
        // the menu that was just opened.
        assertTrue(FileManageActivity.getCirclePop(screen).popupWindow.isShowing());
        return FileManageActivity.getCirclePop(screen).popupWindow.getContentView();
    }

    private static Dialog exportDialog(FileManageActivity apps, String pkg) {
        View menu = menu(apps, pkg, R.id.ivMore);
        // The export entry must be visible here; archive rows hide it, as the zip test checks.
        assertEquals(View.VISIBLE, menu.findViewById(R.id.tvExportMenu).getVisibility());
        click(menu.findViewById(R.id.tvExportMenu));
        return ShadowDialog.getLatestDialog();
    }

    private static void confirm(Dialog dialog, String toast) {
        // Toasts are cleared first so one left by an earlier step with the same text cannot end
        // the wait early.
        ShadowToast.reset();
        click(dialog.findViewById(R.id.stk_tv_right));
        waitFor(() -> toast.equals(ShadowToast.getTextOfLatestToast()));
    }

    private static File zip(String path, String... namesAndTexts) throws IOException {
        File file = new File(Environment.getExternalStorageDirectory(), path);
        file.getParentFile().mkdirs();
        try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(file))) {
            // Arguments come as name/content pairs; an odd count reads past the array's end on the
            // last name.
            for (int i = 0; i < namesAndTexts.length; i += 2) {
                out.putNextEntry(new ZipEntry(namesAndTexts[i]));
                out.write(namesAndTexts[i + 1].getBytes());
            }
        }
        return file;
    }

    @Test
    public void appsManagerListsTheInstalledUserAppsWithIconNameVersionAndApkSize() throws Exception {
        FileManageActivity apps = manager(R.id.clRecycleBin);
        assertEquals("应用管理", apps.mDataBinding.tvTitle.getText().toString());
        View row = row(apps.mDataBinding.rvList, PKG);
        assertEquals("Notes (2.1)", text(row, R.id.tvAppName));
        assertEquals("2.93KB", text(row, R.id.tvAppSize));
        assertSame(app.getPackageManager().getApplicationIcon(PKG),
                ((ImageView) row.findViewById(R.id.ivAppIcon)).getDrawable());
        assertNull("system apps are left out", row(apps.mDataBinding.rvList, "com.example.sys"));
    }

    @Test
    public void appRowMenuSharesTheApkOpensAppDetailsAndExportsTheApk() throws IOException {
        FileManageActivity apps = manager(R.id.clRecycleBin);
        View menu = menu(apps, PKG, R.id.ivMore);
        // App rows hide the task and delete entries, while share, info and export remain.
        assertEquals(View.GONE, menu.findViewById(R.id.tvTaskMenu).getVisibility());
        assertEquals(View.GONE, menu.findViewById(R.id.tvDeleteMenu).getVisibility());
        click(menu.findViewById(R.id.tvShareMenu));
        // The started intent carries the send intent under EXTRA_INTENT, as a chooser does.
        Intent send = nextStarted().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals(apk.getPath(), ((Uri) send.getParcelableExtra(Intent.EXTRA_STREAM)).getPath());

        // Each step reopens the row menu through menu(), which checks that the popup is showing
        // again before the entry is tapped.
        click(menu(apps, PKG, R.id.ivMore).findViewById(R.id.tvInfoMenu));
        Intent details = nextStarted();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, details.getAction());
        assertEquals("package:" + PKG, details.getDataString());

        Dialog dialog = exportDialog(apps, PKG);
        // The prompt names the app label and the export folder, not the full file path.
        assertEquals("将“Notes”的安装包导出到 " + export.getParent() + " 吗？", text(dialog.getWindow().getDecorView(),
                R.id.stk_tv_content));
        confirm(dialog, "导出成功");
        // The export must be a byte-for-byte copy of the source APK.
        assertArrayEquals(Files.readAllBytes(apk.toPath()), Files.readAllBytes(export.toPath()));
    }

    @Test
    public void exportWaitsForAllFilesAccessAndAsksOnceItIsGranted() {
        FileManageActivity apps = manager(R.id.clRecycleBin);
        AppOpsManager ops = app.getSystemService(AppOpsManager.class);
        // MODE_ERRORED on the manage-external-storage op denies all-files access, so the export
        // has to go through the permission screen first.
        shadowOf(ops).setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, Process.myUid(), app.getPackageName(),
                AppOpsManager.MODE_ERRORED);
        click(menu(apps, PKG, R.id.ivMore).findViewById(R.id.tvExportMenu));
        PermissionUtils.PermissionActivity asking = open(PermissionUtils.PermissionActivity.class);
        // The explanation dialog comes up over the permission activity before any settings screen
        // is opened.
        AlertDialog why = (AlertDialog) ShadowDialog.getLatestDialog();
        assertNotNull(findText(why.getWindow().getDecorView(), "导出安装包需要文件存储权限"));
        click(why.getButton(DialogInterface.BUTTON_POSITIVE));
        Intent settings = shadowOf(asking).getNextStartedActivityForResult().intent;
        assertEquals(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, settings.getAction());
        // Still the explanation dialog, so nothing for the export has been shown while access is
        // pending.
        assertSame(why, ShadowDialog.getLatestDialog());

        shadowOf(ops).setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, Process.myUid(), app.getPackageName(),
                AppOpsManager.MODE_ALLOWED);
        // Once the op is allowed, the returned settings result makes the permission screen finish,
        // and the export's confirm dialog follows.
        shadowOf(asking).receiveResult(settings, android.app.Activity.RESULT_OK, null);
        assertTrue(asking.isFinishing());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertNotNull(findText(dialog.getWindow().getDecorView(), "提示"));
        confirm(dialog, "导出成功");
        assertTrue(export.exists());
    }

    @Test
    public void anExistingExportIsNamedAndOnlyContinueExportsAgain() throws IOException {
        FileManageActivity apps = manager(R.id.clRecycleBin);
        confirm(exportDialog(apps, PKG), "导出成功");
        // Overwrites the finished export with three bytes so that a later full export can be told
        // apart by its length.
        write(export, "old".getBytes());

        Dialog dialog = exportDialog(apps, PKG);
        View shown = dialog.getWindow().getDecorView();
        // With a file already at the target path, the prompt names that path and the buttons
        // change to cancel and continue.
        assertEquals("已导出过该应用：" + export.getPath() + "，继续导出将覆盖它。", text(shown, R.id.stk_tv_content));
        assertEquals("取消", text(shown, R.id.stk_tv_left));
        assertEquals("继续导出", text(shown, R.id.stk_tv_right));
        click(dialog.findViewById(R.id.stk_tv_left));
        assertFalse(dialog.isShowing());
        // No newer dialog after cancelling means no further export step was raised.
        assertSame("no export started", dialog, ShadowDialog.getLatestDialog());
        assertEquals("old", new String(Files.readAllBytes(export.toPath())));

        confirm(exportDialog(apps, PKG), "导出成功");
        // Continuing replaced the three-byte file with the full 3000-byte APK.
        assertEquals(apk.length(), export.length());
    }

    @Test
    public void anExportWhoseApkIsGoneSaysItFailed() {
        // sourceDir points at a file that was never written, so the export has nothing to copy.
        install("com.example.gone", "Gone", new File(app.getFilesDir(), "missing.apk"), 0);
        FileManageActivity apps = manager(R.id.clRecycleBin);
        confirm(exportDialog(apps, "com.example.gone"), "导出失败");
        // A failed export leaves no file behind at the target path.
        assertFalse(new File(export.getParentFile(), "com.example.gone.apk").exists());
    }

    @Test
    public void exportedListShowsEachExportAndItsMenuInstallsOrDeletesIt() {
        FileManageActivity apps = manager(R.id.clRecycleBin);
        assertEquals("已导出", apps.mDataBinding.ivSelect.getText().toString());
        // The header button opens the exported list, which shows only its empty view while nothing
        // has been exported.
        click(apps.mDataBinding.ivSelect);
        assertTrue(open(ExportedActivity.class).findViewById(R.id.noDataView).isShown());

        confirm(exportDialog(apps, PKG), "导出成功");
        click(apps.mDataBinding.ivSelect);
        ExportedActivity exported = open(ExportedActivity.class);
        RecyclerView list = exported.findViewById(R.id.appRecyclerView);
        assertFalse(exported.findViewById(R.id.noDataView).isShown());
        View row = list.getChildAt(0);
        assertEquals("Notes (2.1)", text(row, R.id.tvName));
        assertEquals(PKG, text(row, R.id.tvPackageName));
        assertEquals("2.93KB", text(row, R.id.tvSize));
        // The row date is today's date in yyyy/MM/dd, because the export was made during this
        // test.
        assertEquals(new SimpleDateFormat("yyyy/MM/dd").format(new Date()), text(row, R.id.tvTime));

        View screen = exported.getWindow().getDecorView();
        // The more button opens a menu whose entries are found by their text anywhere in the
        // window.
        click(row.findViewById(R.id.btnMore));
        click(findText(screen, "安装"));
        Intent install = nextStarted();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        // Install is an ACTION_VIEW on the exported file, typed as an Android package archive.
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertEquals(export.getPath(), install.getData().getPath());

        click(row.findViewById(R.id.btnMore));
        click(findText(screen, "删除"));
        Dialog ask = ShadowDialog.getLatestDialog();
        assertEquals("确定删除“Notes”的导出文件吗？", text(ask.getWindow().getDecorView(), R.id.stk_tv_content));
        // Confirming deletes the file, empties the adapter and brings the empty view back.
        click(ask.findViewById(R.id.stk_tv_right));
        assertFalse(export.exists());
        assertEquals(0, list.getAdapter().getItemCount());
        assertTrue(exported.findViewById(R.id.noDataView).isShown());
    }

    @Test
    public void zipRowExtractsAndTheHeaderListsTheExtractedFilesAsDocuments() throws IOException {
        // Two entries: a text file whose content is checked after extraction, and a PDF that is
        // shared and deleted below.
        zip("Download/pack.zip", "read.txt", "hello", "b.pdf", "%PDF-1.4");
        FileManageActivity zips = manager(R.id.clZip);
        assertEquals("压缩包管理", zips.mDataBinding.tvTitle.getText().toString());
        View menu = menu(zips, "pack.zip", R.id.ivDocumentsMore);
        // Archive rows hide export, and their task entry runs the extraction.
        assertEquals(View.GONE, menu.findViewById(R.id.tvExportMenu).getVisibility());
        ShadowToast.reset();
        click(menu.findViewById(R.id.tvTaskMenu));
        waitFor(() -> "解压完成".equals(ShadowToast.getTextOfLatestToast()));
        File out = new File(app.getFilesDir(), "appDecompression");
        assertEquals("hello", new String(Files.readAllBytes(new File(out, "read.txt").toPath())));

        // After extraction the header button switches the list to the extracted files, which
        // replace the archive rows.
        assertEquals("已解压文件", zips.mDataBinding.ivSelect.getText().toString());
        click(zips.mDataBinding.ivSelect);
        RecyclerView list = zips.mDataBinding.rvList;
        assertEquals("已解压文件", zips.mDataBinding.tvTitle.getText().toString());
        // Two rows, one per extracted entry, and the archive itself no longer appears in this
        // view.
        assertEquals(2, list.getAdapter().getItemCount());
        assertNotNull(row(list, "read.txt"));
        assertNull(row(list, "pack.zip"));

        // A second tap on the same button in this view starts selection, and the bottom bar shows.
        click(zips.mDataBinding.ivSelect);
        assertTrue(zips.mDataBinding.llBottom.isShown());
        // In selection mode a tapped row is marked, which shows as the selected state of its
        // select icon.
        click(row(list, "b.pdf"));
        assertTrue(row(list, "b.pdf").findViewById(R.id.ivDocSelect).isSelected());
        click(zips.mDataBinding.ivShare);
        Intent send = nextStarted().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(new File(out, "b.pdf").getPath(), ((Uri) send.getParcelableExtra(Intent.EXTRA_STREAM)).getPath());
        // The bottom bar's right button deletes only the selected file, leaving read.txt and one
        // row.
        click(zips.mDataBinding.dialogBtnRight);
        assertFalse(new File(out, "b.pdf").exists());
        assertTrue(new File(out, "read.txt").exists());
        assertNull(row(list, "b.pdf"));
        assertEquals(1, list.getAdapter().getItemCount());
    }

    @Test
    public void aDamagedArchiveSaysExtractionFailed() throws IOException {
        // Plain text saved under a .zip name, so the archive is listed but cannot be opened.
        write(new File(Environment.getExternalStorageDirectory(), "Download/bad.zip"), "not a zip".getBytes());
        FileManageActivity zips = manager(R.id.clZip);
        ShadowToast.reset();
        click(menu(zips, "bad.zip", R.id.ivDocumentsMore).findViewById(R.id.tvTaskMenu));
        // Waits for any toast and then checks its text, so a wrong toast fails the assertion
        // instead of timing out.
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("解压失败", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void emptyViewsShowWithNoArchivesAndWhenNothingIsExtractedYet() throws IOException {
        // With no archive in Download, the manager opens on its empty view.
        assertTrue(manager(R.id.clZip).mDataBinding.tvNoData.isShown());
        zip("Download/pack.zip", "read.txt", "hello");
        FileManageActivity zips = manager(R.id.clZip);
        assertFalse(zips.mDataBinding.tvNoData.isShown());
        // Switching to extracted files before anything has been extracted shows the empty view and
        // hides the list.
        click(zips.mDataBinding.ivSelect);
        assertEquals("已解压文件", zips.mDataBinding.tvTitle.getText().toString());
        assertTrue(zips.mDataBinding.tvNoData.isShown());
        assertFalse(zips.mDataBinding.rvList.isShown());
    }
}
