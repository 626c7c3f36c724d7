/*
 * Drives the picture-tools tab of the launcher screen from start to finish. Each test taps a tile,
 * answers the permission prompt, picks a picture in SelectPicActivity and then works the opened
 * editor through its views. setUp writes two pictures of known colours, whose age fixes their
 * order in the picker, and sends whatever the app writes to media-store uris into publicCopy.
 * edit, answerPrompt and saved are the shared steps; saved must run once per save because it
 * deletes the file it checks. Pixel checks allow for JPEG loss rather than needing exact colours.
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
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.PermissionUtils;
import com.king.image.imageviewer.ImageViewerActivity;
import com.king.image.imageviewer.ImageViewerSpec;
import com.stark.picselect.entity.SelectMediaEntity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import flc.ast.activity.PicCropActivity;
import flc.ast.activity.PicFilterActivity;
import flc.ast.activity.PicGraffitiActivity;
import flc.ast.activity.PicRotateActivity;
import flc.ast.activity.PicStickerActivity;
import flc.ast.activity.PicToneActivity;
import flc.ast.activity.SelectPicActivity;
import flc.ast.adapter.PicEditRecordAdapter;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.util.function.Supplier;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PicToolsTest {
    private static final int RED = Color.RED;
    private static final int BLUE = Color.BLUE;
    private static final int GREEN = Color.GREEN;
    /**
     * Collects the bytes the app writes for the public copy of a saved picture; saved compares
     * them with the private file and then resets the stream.
     */
    private final ByteArrayOutputStream publicCopy = new ByteArrayOutputStream();
    private HomeActivity home;
    private File quad;
    private File older;

    /** A 120x80 picture: top-left red, top-right blue, bottom half green. */
    @Before
    public void setUp() throws IOException {
        // A yellow 40x40 picture with a modification time far in the past; the tests expect the
        // picker to list it after quad, as row 1.
        older = TestSupport.picture("Pictures/old.jpg", 40, 40, Color.YELLOW);
        older.setLastModified(1_000_000_000L);
        quad = new File(Environment.getExternalStorageDirectory(), "DCIM/Camera/quad.jpg");
        quad.getParentFile().mkdirs();
        Bitmap bitmap = Bitmap.createBitmap(120, 80, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(GREEN);
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint();
        paint.setColor(RED);
        canvas.drawRect(0, 0, 60, 40, paint);
        paint.setColor(BLUE);
        canvas.drawRect(60, 0, 120, 40, paint);
        try (FileOutputStream out = new FileOutputStream(quad)) {
            // Quality 95 keeps colour drift small enough for the 40-per-channel tolerance of
            // assertColor.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 95, out);
        }
        // Whichever of these media uris the save is handed, its bytes end up in the same
        // publicCopy stream, so saved need not know which id was used.
        for (int id = 1; id <= 3; id++) {
            shadowOf(RuntimeEnvironment.getApplication().getContentResolver())
                    .registerOutputStream(Uri.parse("content://media/external/images/media/" + id), publicCopy);
        }
        // Every test starts on the picture-tools tab.
        home = TestSupport.startHome();
        click(home, R.id.tvPicTools);
    }

    @Test
    public void eachTileAsksForThePicturePermissionThenOpensItsEditorWithThePickedPicture() {
        // tiles, editors and picked line up by index: tile i must open editors[i], whose static
        // sPicPath then holds the chosen path.
        int[] tiles = {R.id.clCutOut, R.id.clDecompression, R.id.clFilter, R.id.clRotate, R.id.clPuzzle, R.id.clColor};
        Class<?>[] editors = {PicCropActivity.class, PicGraffitiActivity.class, PicFilterActivity.class,
                PicRotateActivity.class, PicStickerActivity.class, PicToneActivity.class};
        Supplier<?>[] picked = {() -> PicCropActivity.sPicPath, () -> PicGraffitiActivity.sPicPath,
                () -> PicFilterActivity.sPicPath, () -> PicRotateActivity.sPicPath, () -> PicStickerActivity.sPicPath,
                () -> PicToneActivity.sPicPath};
        for (int i = 0; i < tiles.length; i++) {
            click(home, tiles[i]);
            // Only the first tap prompts; once the permission is granted, it holds for the later
            // tiles.
            if (i == 0) {
                answerPrompt(true);
            }
            SelectPicActivity select = open(SelectPicActivity.class);
            RecyclerView grid = select.findViewById(R.id.rvSelectPic);
            // The grid fills in the background, so the test waits for both rows.
            waitFor(() -> grid.getChildCount() == 2);
            StkProviderMultiAdapter<?> pictures = (StkProviderMultiAdapter<?>) grid.getAdapter();
            assertEquals(quad.getPath(), ((SelectMediaEntity) pictures.getItem(0)).getPath());
            assertEquals(older.getPath(), ((SelectMediaEntity) pictures.getItem(1)).getPath());
            // An even i picks row 0 (quad) and an odd i picks row 1 (older), so both rows are
            // tried across the six tiles.
            click(grid.getChildAt(i % 2));
            // Picking closes the picker and starts that tile's editor with the picked path.
            assertTrue(select.isFinishing());
            assertEquals(editors[i].getName(), nextStarted().getComponent().getClassName());
            assertEquals((i % 2 == 0 ? quad : older).getPath(), picked[i].get());
        }
    }

    @Test
    public void aDeniedPicturePermissionOpensNothing() {
        click(home, R.id.clFilter);
        answerPrompt(false);
        // The denied answer leaves the started-activity queue empty after the prompt.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void savedEditsGridReloadsOnShowOpensTheViewerAndDeletesInSelectionMode() throws IOException {
        View toggle = home.findViewById(R.id.ivDelete);
        RecyclerView grid = home.findViewById(R.id.rvPicEditRecord);
        // Before any saved work, the grid shows only its empty text and the delete toggle is
        // hidden.
        assertNotNull(findText(grid, "暂无作品"));
        assertEquals(View.INVISIBLE, toggle.getVisibility());
        // Files placed in work/img stand for earlier saved edits; the grid picks them up only when
        // the tab is shown again, hence the switch to tvHome and back.
        File dir = new File(home.getFilesDir(), "work/img");
        dir.mkdirs();
        Files.copy(quad.toPath(), new File(dir, "1.jpg").toPath());
        Files.copy(older.toPath(), new File(dir, "2.jpg").toPath());
        click(home, R.id.tvHome);
        click(home, R.id.tvPicTools);
        assertEquals(2, grid.getChildCount());
        assertEquals(View.VISIBLE, toggle.getVisibility());
        PicEditRecordAdapter records = (PicEditRecordAdapter) grid.getAdapter();

        // Tapping row 1 opens the viewer at position 1; one pixel of its shown bitmap is compared
        // with the file at that row.
        click(grid.getChildAt(1));
        ImageViewerActivity viewer = open(ImageViewerActivity.class);
        assertEquals(1, ImageViewerSpec.INSTANCE.position);
        ImageView shown = (ImageView) ((ViewGroup) viewer.findViewById(android.R.id.content)).getChildAt(0);
        Bitmap expected = BitmapFactory.decodeFile(records.getItem(1).getPath());
        assertColor(expected.getPixel(5, 5), bitmapOf(shown), 5, 5);

        // left counts the rows that should remain after each delete: 1 after the first, 0 after
        // the second. Each round turns selection mode on again, because a delete leaves selectable
        // false.
        for (int left = 1; left >= 0; left--) {
            click(toggle);
            assertEquals(View.VISIBLE, grid.getChildAt(0).findViewById(R.id.flDelete).getVisibility());
            File file = records.getItem(0);
            click(grid.getChildAt(0));
            // The confirmation dialog's right button confirms; the file must then be gone both
            // from disk and from the adapter.
            Dialog ask = ShadowDialog.getLatestDialog();
            assertNotNull(findText(ask.getWindow().getDecorView(), "是否删除该图片？"));
            click(ask.findViewById(R.id.stk_tv_right));
            assertFalse(file.exists());
            assertEquals(left, records.getData().size());
            assertFalse(records.selectable);
        }
        // With the last row gone, the empty text and the hidden toggle return.
        assertNotNull(findText(grid, "暂无作品"));
        assertEquals(View.INVISIBLE, toggle.getVisibility());
    }

    @Test
    public void cropSavesThePartUnderTheRatioFrame() throws IOException {
        PicCropActivity crop = edit(R.id.clCutOut, PicCropActivity.class);
        // Ratio row 1 yields 80x80 from the 120x80 picture, a square centred across the width. It
        // starts at x 20, so saved x 10 is original x 30 (red) and saved x 70 is original x 90
        // (blue). The width and height checks allow 1 pixel either way.
        click(((ViewGroup) crop.findViewById(R.id.rvRatio)).getChildAt(1));
        click(crop, R.id.tvDone);
        Bitmap saved = saved(crop);
        assertEquals(80, saved.getWidth(), 1);
        assertEquals(80, saved.getHeight(), 1);
        assertColor(RED, saved, 10, 10);
        assertColor(BLUE, saved, 70, 10);
        assertColor(GREEN, saved, 40, 70);
    }

    @Test
    public void cropFirstRatioItemFreesTheFrameToTheWholePicture() throws IOException {
        PicCropActivity crop = edit(R.id.clCutOut, PicCropActivity.class);
        ViewGroup ratios = crop.findViewById(R.id.rvRatio);
        // Choosing the square and then row 0 undoes the frame, giving back the full 120x80.
        click(ratios.getChildAt(1));
        click(ratios.getChildAt(0));
        click(crop, R.id.tvDone);
        Bitmap saved = saved(crop);
        assertEquals(120, saved.getWidth(), 1);
        assertEquals(80, saved.getHeight(), 1);
        assertColor(RED, saved, 5, 5);
    }

    @Test
    public void filterAppliesTheTappedFilterToThePreviewAndSavesIt() throws IOException {
        PicFilterActivity filter = edit(R.id.clFilter, PicFilterActivity.class);
        // Row 3's expected colours are each original's RGB complement: red becomes cyan, blue
        // becomes yellow and green becomes magenta. The filter runs behind a dialog, so the
        // preview is read only after that dialog closes.
        click(((ViewGroup) filter.findViewById(R.id.rvFilters)).getChildAt(3));
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        assertColor(Color.CYAN, bitmapOf(filter.findViewById(R.id.ivPreview)), 10, 10);
        click(filter, R.id.tvDone);
        Bitmap saved = saved(filter);
        assertColor(Color.CYAN, saved, 10, 10);
        assertColor(Color.YELLOW, saved, 110, 10);
        assertColor(Color.MAGENTA, saved, 60, 70);
    }

    @Test
    public void filterListLeavesOutTheLastNameAndTheFirstItemRestoresTheOriginal() throws IOException {
        PicFilterActivity filter = edit(R.id.clFilter, PicFilterActivity.class);
        String[] names = filter.getResources().getStringArray(R.array.filter_names);
        ViewGroup list = filter.findViewById(R.id.rvFilters);
        // The list has one row fewer than filter_names and row i carries names[i], so the last
        // name never appears.
        assertEquals(names.length - 1, list.getChildCount());
        for (int i = 0; i < names.length - 1; i++) {
            assertNotNull(names[i], findText(list.getChildAt(i), names[i]));
        }
        click(list.getChildAt(1));
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        // Row 1 turns the preview grey; row 0 then brings back the unfiltered red with no wait,
        // and the unfiltered picture is what gets saved.
        assertGrey(bitmapOf(filter.findViewById(R.id.ivPreview)), 10, 10);
        click(list.getChildAt(0));
        assertColor(RED, bitmapOf(filter.findViewById(R.id.ivPreview)), 10, 10);
        click(filter, R.id.tvDone);
        assertColor(RED, saved(filter), 10, 10);
    }

    @Test
    public void graffitiSavesThePenStrokeInItsColourAndSizeWithTheEraserGap() throws IOException {
        PicGraffitiActivity graffiti = edit(R.id.clDecompression, PicGraffitiActivity.class);
        // Colour row 8 is expected to give this orange.
        int orange = Color.parseColor("#F7B854");
        click(((ViewGroup) graffiti.findViewById(R.id.rvColor)).getChildAt(8));
        SeekBar size = graffiti.findViewById(R.id.sbSize);
        size.setProgress(24);
        View layer = graffiti.findViewById(R.id.drawingView);
        // y lies above the layer's middle, where the saved picture's red top-left part lies under
        // the stroke.
        int y = layer.getHeight() / 2 - 30;
        // The checks below expect a size-24 stroke along y to cover y+7 but not y+18, where the
        // picture's red shows.
        drag(layer, 40, y, 280, y);
        click(graffiti, R.id.tvEraser);
        size.setProgress(10);
        // The size-10 eraser crosses the stroke vertically at x 100, so the saved pixel there is
        // red again, while x 112, more than half the eraser size away, keeps the orange.
        drag(layer, 100, y - 30, 100, y + 30);
        click(graffiti, R.id.tvDone);
        Bitmap saved = saved(graffiti);
        assertColor(orange, saved, 60, y);
        assertColor(orange, saved, 60, y + 7);
        assertColor(RED, saved, 60, y + 18);
        assertColor(RED, saved, 100, y);
        assertColor(orange, saved, 112, y);
    }

    @Test
    public void graffitiColourPickerOkAppliesThePickedColourAndPenAndEraserKeepTheirSizes() throws IOException {
        PicGraffitiActivity graffiti = edit(R.id.clDecompression, PicGraffitiActivity.class);
        SeekBar size = graffiti.findViewById(R.id.sbSize);
        // Pen and eraser each keep their own size: the eraser shows 30 when first chosen after the
        // pen's 24, and going back to the pen shows 24, not the eraser's 10.
        size.setProgress(24);
        click(graffiti, R.id.tvEraser);
        assertEquals(30, size.getProgress());
        size.setProgress(10);
        click(graffiti, R.id.tvPen);
        assertEquals(24, size.getProgress());

        ViewGroup colours = graffiti.findViewById(R.id.rvColor);
        // Colour row 0 opens a colour picker dialog; red 0 and green 200 are set on its bars
        // before OK.
        click(colours.getChildAt(0));
        Dialog picker = ShadowDialog.getLatestDialog();
        ((SeekBar) picker.findViewById(R.id.ieSbRed)).setProgress(0);
        ((SeekBar) picker.findViewById(R.id.ieSbGreen)).setProgress(200);
        click(picker.findViewById(R.id.tvOk));
        assertFalse(picker.isShowing());
        // Idling lets the colour list rebind; the frame background then marks row 0, and row 2 has
        // none.
        ShadowLooper.idleMainLooper();
        assertNotNull(colours.getChildAt(0).findViewById(R.id.flFrame).getBackground());
        assertNull(colours.getChildAt(2).findViewById(R.id.flFrame).getBackground());
        View layer = graffiti.findViewById(R.id.drawingView);
        int y = layer.getHeight() / 2 - 30;
        drag(layer, 40, y, 280, y);
        click(graffiti, R.id.tvDone);
        Bitmap saved = saved(graffiti);
        assertColor(Color.rgb(0, 200, 0), saved, 60, y);
        assertColor(Color.rgb(0, 200, 0), saved, 60, y + 7);
        assertColor(RED, saved, 60, y + 18);
    }

    @Test
    public void rotateTurnsThePictureByTheAngleBarAndSavesIt() throws IOException {
        PicRotateActivity rotate = edit(R.id.clRotate, PicRotateActivity.class);
        ((SeekBar) rotate.findViewById(R.id.sbAngle)).setProgress(90);
        click(rotate, R.id.tvDone);
        Bitmap saved = saved(rotate);
        assertEquals(80, saved.getWidth(), 1);
        assertEquals(120, saved.getHeight(), 1);
        assertColor(RED, saved, 70, 10);
        assertColor(BLUE, saved, 70, 110);
        assertColor(GREEN, saved, 10, 60);
    }

    @Test
    public void rotateWithNothingChangedSavesNothingAndAFlipClearsTheOtherFlip() throws IOException {
        PicRotateActivity rotate = edit(R.id.clRotate, PicRotateActivity.class);
        // With angle and flips untouched, Done only shows the not_yet_rotated toast; the editor
        // stays open and no work/img directory is made.
        click(rotate, R.id.tvDone);
        assertEquals(rotate.getString(R.string.not_yet_rotated), ShadowToast.getTextOfLatestToast());
        assertFalse(rotate.isFinishing());
        assertFalse(new File(rotate.getFilesDir(), "work/img").exists());

        // ll3 swaps the rotate panel for the flip panel.
        click(rotate, R.id.ll3);
        assertEquals(View.VISIBLE, rotate.findViewById(R.id.llFlipPanel).getVisibility());
        assertEquals(View.GONE, rotate.findViewById(R.id.llRotatePanel).getVisibility());
        // Vertical flip, then horizontal: the saved picture is only mirrored left to right (blue
        // top-left, green still at the bottom), so the second flip cleared the first.
        click(rotate, R.id.ivVerticalFlip);
        click(rotate, R.id.ivHorizontalFlip);
        click(rotate, R.id.tvDone);
        Bitmap saved = saved(rotate);
        assertEquals(120, saved.getWidth(), 1);
        assertColor(BLUE, saved, 10, 10);
        assertColor(RED, saved, 110, 10);
        assertColor(GREEN, saved, 60, 70);
    }

    @Test
    public void stickerTappedTwiceAddsTwoStickersThatAreSavedOnThePicture() throws IOException {
        PicStickerActivity sticker = edit(R.id.clPuzzle, PicStickerActivity.class);
        ViewGroup strip = sticker.findViewById(R.id.rvSticker);
        // The strip holds 20 stickers, and even the last has its image set.
        assertEquals(20, strip.getChildCount());
        assertNotNull(((ImageView) strip.getChildAt(19).findViewById(R.id.ivImage)).getDrawable());
        // Each tap adds a sticker at the layer's centre. The drag from the centre moves one of
        // them 100 pixels left, so both spots show sticker colour once saved.
        click(strip.getChildAt(0));
        click(strip.getChildAt(0));
        View layer = sticker.findViewById(R.id.stickerView);
        int x = layer.getWidth() / 2;
        int y = layer.getHeight() / 2;
        drag(layer, x, y, x - 100, y);
        click(sticker, R.id.tvSaveSticker);
        Bitmap saved = saved(sticker);
        // The reference colour comes from sticker_1, which row 0 is expected to add, read at pixel
        // 24,24.
        int yellow = BitmapFactory.decodeResource(sticker.getResources(), R.drawable.sticker_1).getPixel(24, 24);
        assertColor(yellow, saved, x, y);
        assertColor(yellow, saved, x - 100, y);
        // Away from the stickers, the picture's blue top and green bottom still show.
        assertColor(BLUE, saved, x + 100, y - 30);
        assertColor(GREEN, saved, x + 100, y + 30);
    }

    @Test
    public void toneBarsEachChangeThePictureFromTheOriginalAndSaveWritesIt() throws IOException {
        PicToneActivity tone = edit(R.id.clColor, PicToneActivity.class);
        click(tone, R.id.tvBrightness);
        assertEquals(View.GONE, tone.findViewById(R.id.llMenu).getVisibility());
        SeekBar brightness = tone.findViewById(R.id.sbBrightness);
        assertTrue(brightness.isShown());
        // The bar's middle is 127, so 227 adds 100 to each channel: the green area (0,255,0)
        // becomes (100,255,100), with green clamped at 255.
        brightness.setProgress(127 + 100);
        assertColor(Color.rgb(100, 255, 100), bitmapOf(tone.findViewById(R.id.imgView)), 60, 70);
        // ivRet returns to the menu; choosing contrast then hides the brightness bar.
        click(tone, R.id.ivRet);
        assertEquals(View.VISIBLE, tone.findViewById(R.id.llMenu).getVisibility());
        click(tone, R.id.tvContrast);
        assertFalse(brightness.isShown());
        ((SeekBar) tone.findViewById(R.id.sbContrast)).setProgress(0);
        assertColor(Color.rgb(0, 128, 0), bitmapOf(tone.findViewById(R.id.imgView)), 60, 70);
        click(tone, R.id.tvSaveSticker);
        Bitmap saved = saved(tone);
        assertColor(Color.rgb(0, 128, 0), saved, 60, 70);
        assertColor(Color.rgb(128, 0, 0), saved, 10, 10);
    }

    @Test
    public void toneSavesTheOriginalWhenNothingMovedAndSaturationZeroGreys() throws IOException {
        PicToneActivity tone = edit(R.id.clColor, PicToneActivity.class);
        // Saving before any bar moves writes the picture unchanged.
        click(tone, R.id.tvSaveSticker);
        assertColor(RED, saved(tone), 10, 10);

        // A second pass through edit is needed because the first save closed the editor; saved has
        // already deleted the first file.
        tone = edit(R.id.clColor, PicToneActivity.class);
        click(tone, R.id.tvSaturation);
        ((SeekBar) tone.findViewById(R.id.sbSaturation)).setProgress(0);
        click(tone, R.id.tvSaveSticker);
        Bitmap saved = saved(tone);
        // assertGrey requires the three channels to agree within 12.
        assertGrey(saved, 10, 10);
        assertEquals(54, Color.red(saved.getPixel(10, 10)), 20);
    }

    @Test
    public void aSaveThatCannotWriteSaysSoAndClosesTheEditor() throws IOException {
        PicToneActivity tone = edit(R.id.clColor, PicToneActivity.class);
        // A plain file named work blocks the work/img directory the save needs, so the save fails.
        assertTrue(new File(tone.getFilesDir(), "work").createNewFile());
        click(tone, R.id.tvSaveSticker);
        waitFor(tone::isFinishing);
        assertEquals(tone.getString(R.string.save_fail), ShadowToast.getTextOfLatestToast());
        // The failure still closes the progress dialog and the editor, and nothing reaches the
        // public copy.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(0, publicCopy.size());
    }

    /** Taps a tile, picks the newest picture and brings up the editor once its picture has loaded. */
    private <T extends Activity> T edit(int tile, Class<T> editor) {
        click(home, tile);
        // Prompts only when the image permission is not yet granted, so edit works both in a fresh
        // test and after an earlier grant.
        if (home.checkSelfPermission(android.Manifest.permission.READ_MEDIA_IMAGES) != PackageManager.PERMISSION_GRANTED) {
            answerPrompt(true);
        }
        SelectPicActivity select = open(SelectPicActivity.class);
        ViewGroup grid = select.findViewById(R.id.rvSelectPic);
        waitFor(() -> grid.getChildCount() == 2);
        // Row 0 is quad.
        click(grid.getChildAt(0));
        T activity = open(editor);
        // Editors load the picture behind a dialog; returning only after it closes means later
        // pixel reads see the loaded picture.
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        return activity;
    }

    /** The permission activity's explanation, its request button, and the user's answer. */
    private void answerPrompt(boolean grant) {
        // The tile must have started PermissionUtils.PermissionActivity; it is built from that
        // very intent so it receives the app's request.
        Intent ask = nextStarted();
        assertEquals(PermissionUtils.PermissionActivity.class.getName(), ask.getComponent().getClassName());
        Activity prompt = Robolectric.buildActivity(PermissionUtils.PermissionActivity.class, ask).setup().get();
        click(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE));
        // Takes off the queue the screen the positive button started, so later nextStarted calls
        // see the app's own screens.
        nextStarted();
        ShadowActivity.PermissionsRequest request = shadowOf(prompt).getLastRequestedPermission();
        // results starts as all zeros, which is PERMISSION_GRANTED, so a grant only needs the
        // shadow to hold the permissions as well; a denial fills every slot with PERMISSION_DENIED
        // instead.
        int[] results = new int[request.requestedPermissions.length];
        if (grant) {
            TestSupport.grant(request.requestedPermissions);
        } else {
            java.util.Arrays.fill(results, PackageManager.PERMISSION_DENIED);
        }
        // The answer goes straight to the prompt's callback, which must then finish the prompt.
        prompt.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
        ShadowLooper.idleMainLooper();
        assertTrue(prompt.isFinishing());
    }

    /** The one JPEG the editor saved in work/img, after the saved message; its public copy holds the same bytes. */
    private Bitmap saved(Activity editor) throws IOException {
        // Saving finishes in the background, so this waits for the editor to close before reading
        // the toast.
        waitFor(editor::isFinishing);
        assertEquals(editor.getString(R.string.save_suc), ShadowToast.getTextOfLatestToast());
        File[] files = new File(editor.getFilesDir(), "work/img").listFiles();
        // Exactly one file is expected. Deleting it after reading, and resetting publicCopy, lets
        // a second save in the same test find one file again.
        assertEquals(1, files.length);
        assertArrayEquals(Files.readAllBytes(files[0].toPath()), publicCopy.toByteArray());
        Bitmap bitmap = BitmapFactory.decodeFile(files[0].getPath());
        assertTrue(files[0].delete());
        publicCopy.reset();
        return bitmap;
    }

    private static Bitmap bitmapOf(View imageView) {
        return ((BitmapDrawable) ((ImageView) imageView).getDrawable()).getBitmap();
    }

    private static void drag(View view, float x0, float y0, float x1, float y1) {
        long t = SystemClock.uptimeMillis();
        // Down at the start, a move to the midpoint, a move to the end, then up at the end; each
        // event is 1 ms after the one before.
        float[][] points = {{x0, y0}, {(x0 + x1) / 2, (y0 + y1) / 2}, {x1, y1}, {x1, y1}};
        int[] actions = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP};
        for (int k = 0; k < actions.length; k++) {
            MotionEvent event = MotionEvent.obtain(t, t + k, actions[k], points[k][0], points[k][1], 0);
            view.dispatchTouchEvent(event);
            event.recycle();
        }
        // Lets posted redraws and callbacks run before the caller checks the result.
        ShadowLooper.idleMainLooper();
    }

    /**
     * Compares red, green and blue within 40 each to allow for JPEG loss, and never checks alpha;
     * the failure message shows both colours in hex.
     */
    private static void assertColor(int expected, Bitmap bitmap, int x, int y) {
        int actual = bitmap.getPixel(x, y);
        String message = String.format("at %d,%d: #%08X, not #%08X", x, y, actual, expected);
        assertEquals(message, Color.red(expected), Color.red(actual), 40);
        assertEquals(message, Color.green(expected), Color.green(actual), 40);
        assertEquals(message, Color.blue(expected), Color.blue(actual), 40);
    }

    /**
     * Grey here means the three channels agree within 12, whatever their level.
     */
    private static void assertGrey(Bitmap bitmap, int x, int y) {
        int p = bitmap.getPixel(x, y);
        assertEquals(Color.red(p), Color.green(p), 12);
        assertEquals(Color.green(p), Color.blue(p), 12);
    }
}
