/*
 * Adjusts the brightness, contrast or saturation of one loaded picture with a colour matrix and
 * saves the result as a JPEG in public storage. ToneLoadCallback runs in the background and hands
 * the picture in through setRetBitmap(). The menu buttons hide the menu and show one of three seek
 * bars, and each slider move redraws a copy of that picture into adjustBitmap and displays it.
 * Save runs ToneExportCallback, which calls doSave() through performSave().
 */
package flc.ast.activity;

import app.asynctask.ToneExportCallback;
import app.asynctask.ToneLoadCallback;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.net.Uri;
import android.view.View;
import android.widget.SeekBar;

import androidx.annotation.WorkerThread;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.databinding.ActivityPicToneBinding;

import java.io.FileOutputStream;
import java.io.IOException;

import stark.common.basic.utils.FileP2pUtil;
import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.WorkPathUtil;

public class PicToneActivity extends BaseAc<ActivityPicToneBinding> implements SeekBar.OnSeekBarChangeListener {
    public static String sPicPath;

    /**
     * The picture as loaded. Nothing here changes it, and every adjustment is drawn from it.
     */
    private Bitmap mRetBitmap;

    /**
     * The latest adjusted copy. It stays null until the first slider change, and doSave() falls
     * back to mRetBitmap while it is null.
     */
    private Bitmap adjustBitmap;

    /**
     * Writes the chosen bitmap at JPEG quality 90 to a new WorkPathUtil path, then copies it out
     * with FileP2pUtil.copyPrivateImgToPublic. The returned Uri is null when compress() fails or
     * when an IOException is caught and printed.
     */
    @WorkerThread
    private Uri doSave() {
        Bitmap bitmap = adjustBitmap == null ? mRetBitmap : adjustBitmap;
        Uri imgUri = null;
        String strFilePath = WorkPathUtil.generateJpgFilePath();
        try (FileOutputStream out = new FileOutputStream(strFilePath)) {
            if (bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out)) {
                imgUri = FileP2pUtil.copyPrivateImgToPublic(this, strFilePath);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return imgUri;
    }

    // Lets the background load callback hand over the loaded picture.
    public static void setRetBitmap(PicToneActivity activity, Bitmap mRetBitmap) {
        activity.mRetBitmap = mRetBitmap;
    }

    // Lets the background save callback reach doSave().
    public static Uri performSave(PicToneActivity activity) {
        return activity.doSave();
    }

    /**
     * Swaps the menu row for the slider row and hides all three seek bars, so the caller can then
     * show exactly one.
     */
    private void initControl() {
        mDataBinding.llMenu.setVisibility(View.GONE);
        mDataBinding.llSeek.setVisibility(View.VISIBLE);
        mDataBinding.sbBrightness.setVisibility(View.GONE);
        mDataBinding.sbContrast.setVisibility(View.GONE);
        mDataBinding.sbSaturation.setVisibility(View.GONE);
    }

    private void save() {
        showDialog(getString(R.string.saving));
        RxUtil.create(new ToneExportCallback(this));
    }

    @Override
    public int onCreate() {
        return R.layout.activity_pic_tone;
    }

    @Override
    public void initView() {
        showDialog(getString(R.string.loading_tips));
        // Starts loading the picture in the background; mRetBitmap is filled later through
        // setRetBitmap().
        RxUtil.create(new ToneLoadCallback(this));
        mDataBinding.ivBack.setOnClickListener(this);
        mDataBinding.tvBrightness.setOnClickListener(this);
        mDataBinding.tvSaturation.setOnClickListener(this);
        mDataBinding.tvContrast.setOnClickListener(this);
        mDataBinding.tvSaveSticker.setOnClickListener(this);
        mDataBinding.ivRet.setOnClickListener(this);
        mDataBinding.sbBrightness.setOnSeekBarChangeListener(this);
        mDataBinding.sbContrast.setOnSeekBarChangeListener(this);
        mDataBinding.sbSaturation.setOnSeekBarChangeListener(this);
    }

    @Override
    public void initData() {

    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.ivBack) {
            onBackPressed();
        } else {
            super.onClick(view);
        }
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            // The return button in the slider row brings the menu back, leaving the slider
            // positions and the displayed image as they are.
            case R.id.ivRet:
                mDataBinding.llSeek.setVisibility(View.GONE);
                mDataBinding.llMenu.setVisibility(View.VISIBLE);
                break;
            case R.id.tvSaveSticker:
                save();
                break;
            case R.id.tvBrightness:
                initControl();
                mDataBinding.sbBrightness.setVisibility(View.VISIBLE);
                break;
            case R.id.tvContrast:
                initControl();
                mDataBinding.sbContrast.setVisibility(View.VISIBLE);
                break;
            case R.id.tvSaturation:
                initControl();
                mDataBinding.sbSaturation.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Each change starts again from mRetBitmap, not from the previous adjustBitmap. So only
        // the slider moved last shows in the image and in the saved file.
        adjustBitmap = Bitmap.createBitmap(mRetBitmap.copy(Bitmap.Config.ARGB_8888, true));
        ColorMatrix colorMatrix = new ColorMatrix();
        switch (seekBar.getId()) {
            case R.id.sbBrightness:
                // Centres the bar on 127: progress 127 gives 0, progress 200 adds 73 to red, green
                // and blue, and progress 0 subtracts 127. Alpha is untouched.
                int lightness = progress - 127;
                colorMatrix.set(new float[]{
                        1, 0, 0, 0, lightness,
                        0, 1, 0, 0, lightness,
                        0, 0, 1, 0, lightness,
                        0, 0, 0, 1, 0});
                break;
            case R.id.sbContrast:
                // Scales the colour channels by (progress + 64) / 128: progress 64 gives 1.0 (no
                // change), 0 gives 0.5, and 192 gives 2.0.
                float contrast = (float) ((progress + 64) / 128.0);
                colorMatrix.set(new float[]{
                        contrast, 0, 0, 0, 0,
                        0, contrast, 0, 0, 0,
                        0, 0, contrast, 0, 0,
                        0, 0, 0, 1, 0});
                break;
            case R.id.sbSaturation:
                // Progress 100 gives 1.0, which leaves colours as they are; 0 gives 0, a fully
                // grey image.
                float saturation = (float) (progress / 100.0);
                colorMatrix.setSaturation(saturation);
                break;
        }
        // Draws mRetBitmap through the matrix filter onto the mutable copy at the origin, and the
        // copy is shown at once.
        Paint paint = new Paint();
        paint.setColorFilter(new ColorMatrixColorFilter(colorMatrix));
        Canvas canvas = new Canvas(adjustBitmap);
        canvas.drawBitmap(mRetBitmap, 0, 0, paint);
        mDataBinding.imgView.setImageBitmap(adjustBitmap);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }
}
