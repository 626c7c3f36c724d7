/*
 * Drives the app's file-management screens end to end under Robolectric. Each test seeds files
 * with set sizes and modification times under the emulated external storage, grants media
 * permissions, opens the home page's file tab and taps one row to reach FileManageActivity.
 * Assertions then read the rendered RecyclerView rows, the started intents, the latest toast and
 * the files left on disk. The first group of tests follows whole user jobs; the second pins down
 * the rules those jobs rest on, such as which files each size row counts and how selection marks
 * spread.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.app.AppOpsManager;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.text.format.Formatter;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.UriUtils;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.stark.novelreader.read.ReadActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.concurrent.TimeUnit;

import album.PhoneAlbumManager;
import app.asynctask.ImageAlbumCallback;
import app.asynctask.VideoAlbumCallback;
import flc.ast.activity.FileManageActivity;
import flc.ast.activity.SeeAudioActivity;
import flc.ast.activity.SeePicActivity;
import flc.ast.activity.SeeVideoActivity;
import flc.ast.bean.PhoneAlbumBean;
import io.reactivex.rxjava3.core.Observable;

/**
 * Native graphics mode keeps the seeded bitmaps' real pixel values, which the picture viewer test
 * reads back.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FileManageTest {
    /**
     * Album header texts expected for files dated on day 5 and on day 1 of the month built by
     * day(); albums(m) appends the item count, e.g. TUE + " 2".
     */
    private static final String TUE = "2024/03/05  (周二)";
    private static final String FRI = "2024/03/01  (周五)";
    /**
     * Toast texts the managers show when share is tapped without exactly one selected item, and
     * when delete is tapped with nothing selected.
     */
    private static final String ONE_ONLY = "请只选择一个文件分享";
    private static final String NONE = "请先选择要删除的文件";
    private Application app;
    /**
     * Root of the emulated external storage; every seeded file lives under it, so the managers'
     * scans find them.
     */
    private File ext;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        ext = Environment.getExternalStorageDirectory();
        PhoneAlbumManager.instance = null; // the selection lives as long as the process: a new one per test
    }

    // --- the jobs ---

    @Test
    public void storagePageShowsUsageAndEachRowOpensItsManagerOnceAllowed() throws IOException {
        File photo = pic("DCIM/a.jpg", day(5, 10));
        HomeActivity home = TestSupport.startHome();
        TestSupport.click(home, R.id.tvFileManagement);
        assertEquals("60%", text(home, R.id.tvMemoryPercent));
        assertEquals("2.5 GB /4.10 GB", text(home, R.id.tvMemorySize));
        // No media permission is granted yet, so the photo size row stays empty even though a
        // picture exists.
        assertEquals("", text(home, R.id.tvPhotoSize));

        TestSupport.click(home, R.id.clPhoto);
        // Without permission the first tap only starts the permission prompt; granting through it
        // lets the manager open with type 1.
        grantThroughPrompt(TestSupport.nextStarted());
        assertManager(1);
        // Leaving and re-entering the tab makes the page read the sizes again, now allowed; the
        // value arrives asynchronously, hence the wait.
        TestSupport.click(home, R.id.tvHome);
        TestSupport.click(home, R.id.tvFileManagement);
        TestSupport.waitFor(() -> !text(home, R.id.tvPhotoSize).isEmpty());
        assertEquals(Formatter.formatFileSize(home, photo.length()), text(home, R.id.tvPhotoSize));
        // No new grant is made here, so the grant from the earlier prompt is enough for the video
        // manager to open directly.
        TestSupport.click(home, R.id.clVideo);
        assertManager(2);

        // Audio needs its own permission: the first tap only starts the prompt, and the permission
        // is then granted directly before tapping again.
        TestSupport.click(home, R.id.clAudio);
        assertEquals(PermissionUtils.PermissionActivity.class.getName(), TestSupport.nextStarted().getComponent().getClassName());
        TestSupport.grant(Manifest.permission.READ_MEDIA_AUDIO);
        TestSupport.click(home, R.id.clAudio);
        assertManager(3);
        // Documents (type 5) and archives (type 6) open without any further media grant.
        TestSupport.click(home, R.id.clOther);
        assertManager(5);
        TestSupport.click(home, R.id.clZip);
        assertManager(6);

        // Setting the all-files-access app-op to errored makes the documents row prompt again,
        // while the recycle bin (type 4) still opens.
        shadowOf((AppOpsManager) home.getSystemService(Context.APP_OPS_SERVICE)).setMode(
                AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, android.os.Process.myUid(), home.getPackageName(),
                AppOpsManager.MODE_ERRORED);
        TestSupport.click(home, R.id.clOther);
        assertEquals(PermissionUtils.PermissionActivity.class.getName(), TestSupport.nextStarted().getComponent().getClassName());
        TestSupport.click(home, R.id.clRecycleBin);
        assertManager(4);
    }

    @Test
    public void picturesGroupByDayAndOpenSelectShareDeleteAndCancel() throws IOException {
        File a = pic("DCIM/a.jpg", day(5, 10));
        File b = pic("DCIM/b.jpg", day(5, 11));
        File c = pic("DCIM/c.png", day(1, 9));
        FileManageActivity m = manager(R.id.clPhoto, Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.READ_MEDIA_VIDEO);
        // Albums are grouped per day, newest day first: a and b fall on day 5, c on day 1.
        assertEquals(Arrays.asList(TUE + " 2", FRI + " 1"), albums(m));
        // Outside select mode the tick marks on grid items are hidden.
        assertFalse(child(m, 0, 0).findViewById(R.id.ivAlbumChildSelect).isShown());

        // A tap outside select mode opens the picture viewer, which receives the path through a
        // static field.
        TestSupport.click(child(m, 1, 0));
        assertStarted(SeePicActivity.class);
        assertEquals(c.getPath(), SeePicActivity.sFilePath);

        // Entering select mode shows the bottom action bar and the cancel control.
        TestSupport.click(m, R.id.ivSelect);
        assertTrue(m.mDataBinding.llBottom.isShown() && m.mDataBinding.cancelRestore.isShown());
        // Within an album items run newest first, so the first item of day 5 is b (11:00), not a
        // (10:00); sharing that single selection sends b.
        TestSupport.click(child(m, 0, 0));
        assertTrue(child(m, 0, 0).findViewById(R.id.ivAlbumChildSelect).isSelected());
        TestSupport.click(m, R.id.ivShare);
        assertShared("image/*", b);
        // The second album's select-all mark ticks its only item, c, so the delete removes b and c
        // and empties that album, leaving one album that holds a.
        TestSupport.click(m.mDataBinding.rvList.getChildAt(1).findViewById(R.id.ivSelectAll));
        assertTrue(child(m, 1, 0).findViewById(R.id.ivAlbumChildSelect).isSelected());
        TestSupport.click(m, R.id.dialogBtnRight);
        assertFalse(b.exists() || c.exists());
        assertTrue(a.exists());
        assertEquals(Arrays.asList(TUE + " 1"), albums(m));
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());

        // Page-wide select-all ticks every item and its own mark. Cancelling leaves select mode,
        // hides the bar and ticks, and empties the selection held by PhoneAlbumManager.
        TestSupport.click(m, R.id.selectAllView);
        assertTrue(m.mDataBinding.selectAllView.isSelected());
        assertTrue(child(m, 0, 0).findViewById(R.id.ivAlbumChildSelect).isSelected());
        TestSupport.click(m, R.id.cancelRestore);
        assertTrue(m.mDataBinding.ivSelect.isShown());
        assertFalse(m.mDataBinding.llBottom.isShown());
        assertTrue(PhoneAlbumManager.instance.selectedItems.isEmpty());
        assertFalse(child(m, 0, 0).findViewById(R.id.ivAlbumChildSelect).isShown());
    }

    @Test
    public void videosGroupByDayAndOpenAndShareTheOneSelected() throws IOException {
        File v1 = file("Movies/v1.mp4", 2000, day(5, 10));
        File v2 = file("Movies/v2.mp4", 1000, day(1, 9));
        // The picture seeded alongside must not appear: the video manager lists only the two
        // videos, one album per day.
        pic("DCIM/a.jpg", day(5, 10));
        FileManageActivity m = manager(R.id.clVideo, Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.READ_MEDIA_VIDEO);
        assertEquals("视频管理", m.mDataBinding.tvTitle.getText().toString());
        assertEquals(Arrays.asList(TUE + " 1", FRI + " 1"), albums(m));
        TestSupport.click(child(m, 0, 0));
        assertStarted(SeeVideoActivity.class);
        assertEquals(v1.getPath(), SeeVideoActivity.sFilePath);
        // v2 from day 1 sits in the second album; selecting it alone makes share send it with the
        // video MIME type.
        TestSupport.click(m, R.id.ivSelect);
        TestSupport.click(child(m, 1, 0));
        TestSupport.click(m, R.id.ivShare);
        assertShared("video/*", v2);
    }

    @Test
    public void audioListsOpensAndItsRowMenuAndSelectModeWork() throws IOException {
        File s = file("Music/s.mp3", 3000, day(5, 10));
        File t = file("Music/t.mp3", 1000, day(1, 9));
        FileManageActivity m = manager(R.id.clAudio, Manifest.permission.READ_MEDIA_AUDIO);
        // Audio rows form a flat list, newest first; each row shows the date to the minute and the
        // size through Formatter.
        View row = row(m, 0);
        assertEquals("s.mp3", text(row, R.id.tvAudioName));
        assertEquals("2024/03/05 10:00", text(row, R.id.tvAudioDate));
        assertEquals(Formatter.formatFileSize(m, 3000), text(row, R.id.tvAudioSize));
        assertFalse(row.findViewById(R.id.ivAudioSelect).isShown());
        TestSupport.click(row);
        assertStarted(SeeAudioActivity.class);
        assertEquals(s.getPath(), SeeAudioActivity.sAudioPath);

        // The row's more button opens a popup whose export and task entries are hidden for audio.
        View menu = menu(m, row(m, 0).findViewById(R.id.ivAudioMore));
        assertFalse(menu.findViewById(R.id.tvExportMenu).isShown() || menu.findViewById(R.id.tvTaskMenu).isShown());
        TestSupport.click(menu.findViewById(R.id.tvShareMenu));
        assertShared("audio/*", s);
        // The info dialog shows the parent folder with a trailing slash and the size in KB with
        // two decimals: 3000 / 1024 = 2.93.
        TestSupport.click(menu(m, row(m, 0).findViewById(R.id.ivAudioMore)).findViewById(R.id.tvInfoMenu));
        Dialog info = ShadowDialog.getLatestDialog();
        assertEquals("s.mp3", text(info.getWindow().getDecorView(), R.id.tvFileName));
        assertEquals(s.getParent() + "/", text(info.getWindow().getDecorView(), R.id.tvFilePath));
        assertEquals("2.93KB", text(info.getWindow().getDecorView(), R.id.tvFileSize));
        assertEquals("2024/03/05 10:00", text(info.getWindow().getDecorView(), R.id.tvFileTime));
        info.dismiss();
        // Deleting t from its row menu removes both the file and its row at once.
        TestSupport.click(menu(m, row(m, 1).findViewById(R.id.ivAudioMore)).findViewById(R.id.tvDeleteMenu));
        assertFalse(t.exists());
        assertEquals(1, m.mDataBinding.rvList.getChildCount());
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());

        // In select mode a row tap ticks the row instead of opening it; deleting the last file
        // empties the list and shows the no-data view.
        TestSupport.click(m, R.id.ivSelect);
        TestSupport.click(row(m, 0));
        assertTrue(row(m, 0).findViewById(R.id.ivAudioSelect).isSelected());
        TestSupport.click(m, R.id.ivShare);
        assertShared("audio/*", s);
        TestSupport.click(m, R.id.dialogBtnRight);
        assertFalse(s.exists());
        assertTrue(m.mDataBinding.tvNoData.isShown());
    }

    @Test
    public void documentsOpenTextInTheReaderOthersInTheViewerAndMenuAndSelectModeWork() throws IOException {
        // file() creates it empty; it is then given real text for the reader to show.
        File txt = file("Docs/n.txt", 0, day(5, 10));
        try (FileOutputStream out = new FileOutputStream(txt)) {
            out.write("hello text".getBytes("UTF-8"));
        }
        File pdf = file("Docs/p.pdf", 100, day(4, 10));
        File docx = file("Docs/w.docx", 200, day(3, 10));
        file("Docs/page.html", 50, day(2, 10));
        // No permission is granted, yet the documents list loads. Of the four files only the text,
        // PDF and Word files are listed, newest first; the HTML file is left out.
        FileManageActivity m = manager(R.id.clOther);
        assertEquals(3, m.mDataBinding.rvList.getChildCount());
        assertEquals("n.txt", text(row(m, 0), R.id.tvDocName));
        // Document rows show the date only, without a time.
        assertEquals("2024/03/04", text(row(m, 1), R.id.tvDocDate));

        // A text file opens in the novel reader, which loads its content asynchronously; other
        // types go to an ACTION_VIEW intent carrying the file's MIME type and URI.
        TestSupport.click(row(m, 0));
        ReadActivity reader = TestSupport.open(ReadActivity.class);
        TestSupport.waitFor(() -> "hello text".equals(text(reader, R.id.stk_tv_content)));
        TestSupport.click(row(m, 1));
        Intent view = TestSupport.nextStarted();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("application/pdf", view.getType());
        assertEquals(UriUtils.file2Uri(pdf), view.getData());

        // Sharing from a row menu uses the file's own MIME type rather than a wildcard.
        TestSupport.click(menu(m, row(m, 2).findViewById(R.id.ivDocumentsMore)).findViewById(R.id.tvShareMenu));
        assertShared("application/vnd.openxmlformats-officedocument.wordprocessingml.document", docx);
        TestSupport.click(menu(m, row(m, 2).findViewById(R.id.ivDocumentsMore)).findViewById(R.id.tvDeleteMenu));
        assertFalse(docx.exists());
        assertEquals(2, m.mDataBinding.rvList.getChildCount());

        // With the docx row gone, row 1 is the PDF; selecting and deleting it leaves only the text
        // file.
        TestSupport.click(m, R.id.ivSelect);
        TestSupport.click(row(m, 1));
        TestSupport.click(m, R.id.ivShare);
        assertShared("application/pdf", pdf);
        TestSupport.click(m, R.id.dialogBtnRight);
        assertFalse(pdf.exists());
        assertTrue(txt.exists());
        assertEquals("n.txt", text(row(m, 0), R.id.tvDocName));
        assertEquals(1, m.mDataBinding.rvList.getChildCount());
    }

    @Test
    public void pictureScreenShowsSharesAndDeletes() throws IOException {
        File a = pic("DCIM/a.jpg", day(5, 10));
        FileManageActivity m = manager(R.id.clPhoto, Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.READ_MEDIA_VIDEO);
        TestSupport.click(child(m, 0, 0));
        SeePicActivity see = TestSupport.open(SeePicActivity.class);
        // The viewer must show the seeded 8×8 red bitmap; the pixel check uses ranges rather than
        // an exact colour.
        Bitmap shown = ((BitmapDrawable) ((ImageView) see.findViewById(R.id.ivImage)).getDrawable()).getBitmap();
        assertTrue(Color.red(shown.getPixel(2, 2)) > 200 && Color.green(shown.getPixel(2, 2)) < 60);
        TestSupport.click(see, R.id.tvShare);
        assertShared("image/*", a);
        // Delete removes the file and closes the viewer.
        TestSupport.click(see, R.id.tvDelete);
        assertFalse(a.exists());
        assertTrue(see.isFinishing());
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void videoScreenPlaysPausesWithTheScreenSharesAndDeletes() throws IOException {
        File v = file("Movies/v.mp4", 2000, day(5, 10));
        FileManageActivity m = manager(R.id.clVideo, Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.READ_MEDIA_VIDEO);
        TestSupport.click(child(m, 0, 0));
        // The viewer is built from the intent the manager started, so its lifecycle can be driven
        // by hand.
        ActivityController<SeeVideoActivity> screen =
                Robolectric.buildActivity(SeeVideoActivity.class, TestSupport.nextStarted()).setup();
        SeeVideoActivity see = screen.get();
        StandardGSYVideoPlayer player = see.findViewById(R.id.videoPlayer);
        assertEquals(v.getPath(), player.getUrl());
        // Playback starts on setup and follows the activity: it pauses on pause and plays again on
        // resume.
        assertEquals(StandardGSYVideoPlayer.CURRENT_STATE_PLAYING, player.getCurrentState());
        screen.pause();
        assertEquals(StandardGSYVideoPlayer.CURRENT_STATE_PAUSE, player.getCurrentState());
        screen.resume();
        assertEquals(StandardGSYVideoPlayer.CURRENT_STATE_PLAYING, player.getCurrentState());
        TestSupport.click(see, R.id.tvShare);
        assertShared("video/*", v);
        TestSupport.click(see, R.id.tvDelete);
        assertFalse(v.exists());
        assertTrue(see.isFinishing());
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void audioScreenPlaysAndTheButtonPausesAndResumesWithBarTimesAndDisc() throws IOException {
        File s = file("Music/s.mp3", 3000, day(5, 10));
        // Registers a 60 000 ms duration for the file's path with the shadow player; the screen is
        // expected to show 01:00 and set the bar's max to 60 000.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(s.getPath()), new ShadowMediaPlayer.MediaInfo(60_000, 0));
        FileManageActivity m = manager(R.id.clAudio, Manifest.permission.READ_MEDIA_AUDIO);
        ShadowChoreographer.setPaused(true); // frames come as the clock moves, so the disc's turn shows
        TestSupport.click(row(m, 0));
        SeeAudioActivity see = TestSupport.open(SeeAudioActivity.class);
        // The play button is selected once playback has begun.
        TestSupport.waitFor(() -> see.findViewById(R.id.ivPlay).isSelected());
        assertEquals("s.mp3", text(see, R.id.tvMusicName));
        assertEquals("01:00", text(see, R.id.tvTotalTime));
        View disc = see.findViewById(R.id.ivDisc);
        float turned = disc.getRotation();
        // After 2000 ms the time reads 00:02 and the bar must sit within 600 of 2000.
        play(2000);
        assertEquals("00:02", text(see, R.id.tvCurrentTime));
        SeekBar bar = see.findViewById(R.id.sbProgress);
        assertEquals(60_000, bar.getMax());
        assertEquals(2000, bar.getProgress(), 600);
        assertTrue(disc.getRotation() != turned);

        // Tapping the button pauses playback: over the next 3000 ms neither the time text nor the
        // disc's rotation may change.
        TestSupport.click(see, R.id.ivPlay);
        assertFalse(see.findViewById(R.id.ivPlay).isSelected());
        turned = disc.getRotation();
        String at = text(see, R.id.tvCurrentTime);
        play(3000);
        assertEquals(at, text(see, R.id.tvCurrentTime));
        assertEquals(turned, disc.getRotation(), 0);
        // A second tap resumes playback, and after 500 ms the disc has turned and progress has
        // passed 2000.
        TestSupport.click(see, R.id.ivPlay);
        assertTrue(see.findViewById(R.id.ivPlay).isSelected());
        play(500);
        assertTrue(disc.getRotation() != turned);
        assertTrue(bar.getProgress() > 2000);
    }

    // --- the rules the jobs rest on ---

    @Test
    public void eachSizeRowCountsOnlyItsOwnKindAndNoSystemApps() throws IOException {
        // One file per kind, plus an HTML file and two fake packages, so each row can be checked
        // for counting only its own kind.
        File photo = pic("DCIM/a.jpg", day(5, 10));
        file("Movies/v.mp4", 2000, day(5, 10));
        file("Music/s.mp3", 3000, day(5, 10));
        file("Docs/p.pdf", 100, day(5, 10));
        file("Docs/page.html", 50, day(5, 10));
        file("Docs/z.zip", 700, day(5, 10));
        install("com.example.user", 4096, 0);
        install("com.example.system", 8192, ApplicationInfo.FLAG_SYSTEM);
        TestSupport.grant(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO,
                Manifest.permission.READ_MEDIA_AUDIO);
        HomeActivity home = TestSupport.startHome();
        TestSupport.click(home, R.id.tvFileManagement);
        // All six rows fill asynchronously; the wait ends once none of them is empty.
        int[] rows = {R.id.tvPhotoSize, R.id.tvVideoSize, R.id.tvAudioSize, R.id.tvDocSize, R.id.tvOtherDocSize,
                R.id.tvAppSize};
        TestSupport.waitFor(() -> Arrays.stream(rows).noneMatch(id -> text(home, id).isEmpty()));
        assertEquals(Formatter.formatFileSize(home, photo.length()), text(home, R.id.tvPhotoSize));
        assertEquals(Formatter.formatFileSize(home, 2000), text(home, R.id.tvVideoSize));
        assertEquals(Formatter.formatFileSize(home, 3000), text(home, R.id.tvAudioSize));
        // The document row counts only the PDF and the other-documents row only the zip; the
        // 50-byte HTML file is in neither.
        assertEquals(Formatter.formatFileSize(home, 100), text(home, R.id.tvDocSize));
        assertEquals(Formatter.formatFileSize(home, 700), text(home, R.id.tvOtherDocSize));
        // The app row adds this app's own package file to the user package's 4096 bytes and leaves
        // out the 8192-byte system package.
        long own = new File(app.getApplicationInfo().sourceDir).length();
        assertEquals(ConvertUtils.byte2FitMemorySize(own + 4096, 2), text(home, R.id.tvAppSize));
    }

    @Test
    public void shareNeedsExactlyOneAndDeleteAtLeastOneInEveryManager() throws IOException {
        pic("DCIM/a.jpg", day(5, 10));
        pic("DCIM/b.jpg", day(1, 10));
        file("Music/s.mp3", 3000, day(5, 10));
        file("Music/t.mp3", 1000, day(1, 9));
        file("Docs/p.pdf", 100, day(4, 10));
        file("Docs/q.pdf", 100, day(3, 10));
        TestSupport.grant(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO,
                Manifest.permission.READ_MEDIA_AUDIO);
        // The same rules must hold for the picture, audio and document managers, each seeded with
        // two items.
        for (int row : new int[]{R.id.clPhoto, R.id.clAudio, R.id.clOther}) {
            FileManageActivity m = manager(row);
            TestSupport.click(m, R.id.ivSelect);
            // With nothing selected, delete and share each only show a toast.
            TestSupport.click(m, R.id.dialogBtnRight);
            assertEquals(NONE, ShadowToast.getTextOfLatestToast());
            TestSupport.click(m, R.id.ivShare);
            assertEquals(ONE_ONLY, ShadowToast.getTextOfLatestToast());
            // Select-all picks both items. The toast is reset afterwards so the next check sees a
            // fresh toast, and no share intent may have been started.
            TestSupport.click(m, R.id.selectAllView);
            ShadowToast.reset();
            TestSupport.click(m, R.id.ivShare);
            assertEquals(ONE_ONLY, ShadowToast.getTextOfLatestToast());
            assertNull(shadowOf(app).getNextStartedActivity());
        }
        // All six seeded files are still on disk after the three managers have been tried.
        assertEquals(6, new File(ext, "DCIM").list().length + new File(ext, "Music").list().length
                + new File(ext, "Docs").list().length);
    }

    @Test
    public void albumAndSelectAllMarksFollowTheItemsAndOnlyAnEmptiedAlbumGoes() throws IOException {
        File a = pic("DCIM/a.jpg", day(5, 10));
        File b = pic("DCIM/b.jpg", day(5, 11));
        File c = pic("DCIM/c.png", day(1, 9));
        FileManageActivity m = manager(R.id.clPhoto, Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.READ_MEDIA_VIDEO);
        TestSupport.click(m, R.id.ivSelect);
        // c is its album's only item, so ticking it also sets that album's select-all mark.
        TestSupport.click(child(m, 1, 0));
        assertTrue(m.mDataBinding.rvList.getChildAt(1).findViewById(R.id.ivSelectAll).isSelected());
        // Ticking b alone leaves day 5 partly selected, so neither its album mark nor the page
        // mark is set; ticking a completes the album and sets both.
        TestSupport.click(child(m, 0, 0));
        assertFalse(m.mDataBinding.rvList.getChildAt(0).findViewById(R.id.ivSelectAll).isSelected());
        assertFalse(m.mDataBinding.selectAllView.isSelected());
        TestSupport.click(child(m, 0, 1));
        assertTrue(m.mDataBinding.rvList.getChildAt(0).findViewById(R.id.ivSelectAll).isSelected());
        assertTrue(m.mDataBinding.selectAllView.isSelected());
        // Unticking any item clears the page mark again.
        TestSupport.click(child(m, 0, 1));
        assertFalse(m.mDataBinding.selectAllView.isSelected());
        // Deleting b and c empties the day-1 album, which disappears; the day-5 album stays with
        // a.
        TestSupport.click(m, R.id.dialogBtnRight);
        assertFalse(b.exists() || c.exists());
        assertTrue(a.exists());
        assertEquals(Arrays.asList(TUE + " 1"), albums(m));
    }

    @Test
    public void aLoadedAlbumListKeepsItsAlbumsWhenAnotherLoadRuns() throws IOException {
        File a = pic("DCIM/a.jpg", day(5, 10));
        pic("DCIM/c.png", day(1, 9));
        file("Movies/v.mp4", 2000, day(3, 10));
        FileManageActivity m = manager(R.id.clPhoto, Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.READ_MEDIA_VIDEO);
        // Runs the picture and video loaders' background steps directly, one after the other. The
        // picture list obtained first must still hold its two albums, with a first, after the
        // video load has run.
        List<PhoneAlbumBean> pictures = (List<PhoneAlbumBean>) Observable.create(new ImageAlbumCallback(m)::doBackground)
                .blockingFirst();
        Observable.create(new VideoAlbumCallback(m)::doBackground).blockingFirst();
        assertEquals(2, pictures.size());
        assertEquals(a.getPath(), pictures.get(0).getClassBeanList().get(0).getPath());
    }

    @Test
    public void audioSelectionCountFollowsTicksSelectAllAndCancel() throws IOException {
        File s = file("Music/s.mp3", 3000, day(5, 10));
        file("Music/t.mp3", 1000, day(1, 9));
        FileManageActivity m = manager(R.id.clAudio, Manifest.permission.READ_MEDIA_AUDIO);
        TestSupport.click(m, R.id.ivSelect);
        // Select-all ticks both rows; unticking one clears the page mark, and share then has
        // exactly one item, s.
        TestSupport.click(m, R.id.selectAllView);
        assertTrue(row(m, 1).findViewById(R.id.ivAudioSelect).isSelected());
        TestSupport.click(row(m, 1));
        assertFalse(m.mDataBinding.selectAllView.isSelected());
        TestSupport.click(m, R.id.ivShare);
        assertShared("audio/*", s);
        // Ticking t again restores full selection, so the page mark comes back.
        TestSupport.click(row(m, 1));
        assertTrue(m.mDataBinding.selectAllView.isSelected());

        // Cancel hides the ticks and clears the page mark, and re-entering select mode starts with
        // nothing ticked.
        TestSupport.click(m, R.id.cancelRestore);
        assertFalse(row(m, 0).findViewById(R.id.ivAudioSelect).isShown());
        assertFalse(m.mDataBinding.selectAllView.isSelected());
        TestSupport.click(m, R.id.ivSelect);
        assertFalse(row(m, 0).findViewById(R.id.ivAudioSelect).isSelected());
        TestSupport.click(row(m, 0));
        TestSupport.click(m, R.id.ivShare);
        assertShared("audio/*", s);
    }

    // --- helpers ---

    /** Lets the clock run frame by frame. */
    private static void play(int ms) {
        // 2000 ms runs 20 steps of 100 ms; a value that is not a multiple of 100 rounds up, e.g.
        // 250 gives 3 steps.
        for (int i = 0; i < ms; i += 100) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        }
    }

    private static long day(int day, int hour) {
        // Milliseconds in the default time zone for the given day and hour of one fixed month;
        // e.g. day(5, 10) and day(5, 11) land in the same album, day(1, 9) in another.
        return new GregorianCalendar(2024, Calendar.MARCH, day, hour, 0).getTimeInMillis();
    }

    private File file(String path, int bytes, long time) throws IOException {
        File f = new File(ext, path);
        // Parent folders are created so paths like Music/s.mp3 work in fresh storage.
        f.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(f)) {
            out.write(new byte[bytes]);
        }
        // Set after the stream closes, because writing would move the modification time that the
        // expected grouping and ordering rest on.
        f.setLastModified(time);
        return f;
    }

    private File pic(String path, long time) throws IOException {
        // An 8×8 solid red image; the viewer test checks its pixel colour.
        File f = TestSupport.picture(path, 8, 8, Color.RED);
        f.setLastModified(time);
        return f;
    }

    private void install(String pkg, int apkBytes, int flags) throws IOException {
        PackageInfo info = new PackageInfo();
        info.packageName = pkg;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = pkg;
        info.applicationInfo.flags = flags;
        // sourceDir points at a real file of apkBytes bytes so that the package's size can be
        // summed.
        info.applicationInfo.sourceDir = file("apks/" + pkg + ".apk", apkBytes, day(1, 1)).getPath();
        shadowOf(app.getPackageManager()).installPackage(info);
    }

    /** Home, the file-management page, the row, and the manager it opens once its list is loaded. */
    private FileManageActivity manager(int rowId, String... permissions) {
        // Granting before the home page starts lets the row tap go straight to the manager instead
        // of a prompt.
        TestSupport.grant(permissions);
        HomeActivity home = TestSupport.startHome();
        TestSupport.click(home, R.id.tvFileManagement);
        TestSupport.click(home, rowId);
        FileManageActivity m = TestSupport.open(FileManageActivity.class);
        // Loading is asynchronous; it counts as done once rows appear or the empty-state view
        // shows.
        TestSupport.waitFor(() -> m.mDataBinding.rvList.getChildCount() > 0 || m.mDataBinding.tvNoData.isShown());
        return m;
    }

    private void grantThroughPrompt(Intent prompt) {
        // Drives the prompt the app started: presses the positive button of its dialog, then
        // answers the permission request the activity made.
        ActivityController<PermissionUtils.PermissionActivity> asking = Robolectric.buildActivity(PermissionUtils.PermissionActivity.class,
                prompt).setup();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        ShadowActivity.PermissionsRequest request = shadowOf(asking.get()).getLastRequestedPermission();
        TestSupport.grant(request.requestedPermissions);
        // A zero-filled array reports every permission as PERMISSION_GRANTED, which is 0.
        int[] granted = new int[request.requestedPermissions.length];
        asking.get().onRequestPermissionsResult(request.requestCode, request.requestedPermissions, granted);
        ShadowLooper.idleMainLooper();
        // The prompt activity must finish once the result is handled.
        assertTrue(asking.get().isFinishing());
    }

    private static void assertManager(int type) {
        assertStarted(FileManageActivity.class);
        // fileManageType is static, so it shows which row started the manager: 1 photos, 2 videos,
        // 3 audio, 4 recycle bin, 5 documents, 6 archives.
        assertEquals(type, FileManageActivity.fileManageType);
    }

    private static void assertStarted(Class<?> screen) {
        assertEquals(screen.getName(), TestSupport.nextStarted().getComponent().getClassName());
    }

    private static void assertShared(String type, File file) {
        Intent chooser = TestSupport.nextStarted();
        // Sharing starts a chooser that wraps the send intent; the inner intent carries the MIME
        // type and the file's URI as EXTRA_STREAM.
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(type, send.getType());
        assertEquals(UriUtils.file2Uri(file), (Uri) send.getParcelableExtra(Intent.EXTRA_STREAM));
    }

    /** Each album's header text and how many items it shows. */
    private static List<String> albums(FileManageActivity m) {
        List<String> albums = new ArrayList<>();
        RecyclerView list = m.mDataBinding.rvList;
        for (int i = 0; i < list.getChildCount(); i++) {
            RecyclerView grid = list.getChildAt(i).findViewById(R.id.rvAlbumChild);
            // Only laid-out children are counted, so the number matches what the grid shows.
            albums.add(text(list.getChildAt(i), R.id.tvPhoneAlbumTime) + " " + grid.getChildCount());
        }
        return albums;
    }

    private static View child(FileManageActivity m, int album, int item) {
        RecyclerView grid = m.mDataBinding.rvList.getChildAt(album).findViewById(R.id.rvAlbumChild);
        return grid.getChildAt(item);
    }

    private static View row(FileManageActivity m, int i) {
        return m.mDataBinding.rvList.getChildAt(i);
    }

    /** Taps a row's more button; the row menu it shows. */
    private static View menu(FileManageActivity m, View more) {
        TestSupport.click(more);
        // The popup is reached through a static accessor on the activity; the helper fails if the
        // popup is not showing.
        assertTrue(FileManageActivity.getCirclePop(m).popupWindow.isShowing());
        return FileManageActivity.getCirclePop(m).popupWindow.getContentView();
    }

    private static String text(android.app.Activity a, int id) {
        return text(a.getWindow().getDecorView(), id);
    }

    private static String text(View root, int id) {
        TextView view = root.findViewById(id);
        // A missing view fails here with a clear assertion rather than with a NullPointerException
        // further on.
        assertNotNull(view);
        return view.getText().toString();
    }
}
