/*
 * Rotates or flips an image shown in a RotateImageView and saves the result as a JPEG in public
 * storage. initView starts RotateLoadCallback in the background and attaches SeekBarListener to
 * the angle slider. Two buttons switch between a rotate panel and a flip panel. The flip buttons
 * set flags on the view and copy currentAngel into its rotateAngle. Done runs applyRotateImage,
 * which starts RotateSaveCallback only when something has changed. The callbacks reach the angle,
 * the bitmap, save and doSave through the static accessors.
 */
package flc.ast.activity;

import app.asynctask.RotateExportCallback;
import app.asynctask.RotateLoadCallback;
import app.asynctask.RotateSaveCallback;
import app.asynctask.SeekBarListener;

import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;

import androidx.annotation.WorkerThread;

import com.blankj.utilcode.util.ToastUtils;
import com.stark.imgedit.view.RotateImageView;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.databinding.ActivityPicRotateBinding;

import java.io.FileOutputStream;
import java.io.IOException;

import stark.common.basic.utils.FileP2pUtil;
import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.WorkPathUtil;

public class PicRotateActivity extends BaseAc<ActivityPicRotateBinding> {

    /**
     * Static, so the path is shared by every instance of this activity.
     */
    public static String sPicPath;

    /**
     * Angle shared with the slider listener and the callbacks through getCurrentAngel and
     * setCurrentAngel; it starts at 0.
     */
    private int currentAngel = 0;
    private Bitmap mRetBitmap;

    @WorkerThread
    private Uri doSave() {
        Bitmap bitmap = mRetBitmap;
        String path = WorkPathUtil.generateJpgFilePath();
        try (FileOutputStream out = new FileOutputStream(path)) {
            if (bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out)) {
                return FileP2pUtil.copyPrivateImgToPublic(this, path);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }

    // Accessors used by the listener and the background callbacks.
    public static int getCurrentAngel(PicRotateActivity activity) {
        return activity.currentAngel;
    }

    public static Bitmap getRetBitmap(PicRotateActivity activity) {
        return activity.mRetBitmap;
    }

    public static void setCurrentAngel(PicRotateActivity activity, int currentAngel) {
        activity.currentAngel = currentAngel;
    }

    public static void setRetBitmap(PicRotateActivity activity, Bitmap retBitmap) {
        activity.mRetBitmap = retBitmap;
    }

    public static Uri performSave(PicRotateActivity activity) {
        return activity.doSave();
    }

    public static void startSave(PicRotateActivity activity) {
        activity.save();
    }

    /**
     * Shows the processing dialog and starts RotateSaveCallback; it is called only from
     * applyRotateImage.
     */
    private void saveRotateImage() {
        showDialog(getString(R.string.deal_with_it));
        RxUtil.create(new RotateSaveCallback(this));
    }

    /**
     * Private, so outside code reaches it only through startSave; it has its own saving dialog.
     */
    private void save() {
        showDialog(getString(R.string.saving));
        RxUtil.create(new RotateExportCallback(this));
    }

    @Override
    public void initView() {
        showDialog(getString(R.string.loading_tips));
        RxUtil.create(new RotateLoadCallback(this));
        // The slider starts at 0, matching the starting value of currentAngel.
        mDataBinding.sbAngle.setProgress(0);
        mDataBinding.sbAngle.setOnSeekBarChangeListener(new SeekBarListener(this, 2));
        mDataBinding.ivBack.setOnClickListener(this);
        mDataBinding.ivVerticalFlip.setOnClickListener(this);
        mDataBinding.ll3.setOnClickListener(this);
        mDataBinding.tvDone.setOnClickListener(this);
        mDataBinding.llSelectPaint.setOnClickListener(this);
        mDataBinding.ivHorizontalFlip.setOnClickListener(this);
    }

    @Override
    public void initData() {

    }

    @Override
    public int onCreate() {
        return R.layout.activity_pic_rotate;
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.ivBack) {
            onBackPressed();
            return;
        }
        super.onClick(view);
    }

    @Override
    public void onClickCallback(View view) {
        int id = view.getId();
        if (id == R.id.tvDone) {
            applyRotateImage();
        } else if (id == R.id.llSelectPaint) {
            // The two panels are exclusive: showing one hides the other.
            mDataBinding.llRotatePanel.setVisibility(View.VISIBLE);
            mDataBinding.llFlipPanel.setVisibility(View.GONE);
        } else if (id == R.id.ll3) {
            mDataBinding.llRotatePanel.setVisibility(View.GONE);
            mDataBinding.llFlipPanel.setVisibility(View.VISIBLE);
        } else if (id == R.id.ivHorizontalFlip) {
            RotateImageView rotateImageView = mDataBinding.rotateImageView;
            // Each flip click toggles its own flag and clears the other, so at most one of the
            // two is set at a time.
            rotateImageView.horizontalFlip ^= true;
            rotateImageView.verticalFlip = false;
            // currentAngel is copied into the view before the redraw, so the flip is drawn at the
            // current rotation.
            rotateImageView.rotateAngle = currentAngel;
            // invalidate makes the view redraw with the new flags.
            rotateImageView.invalidate();
        } else if (id == R.id.ivVerticalFlip) {
            RotateImageView rotateImageView = mDataBinding.rotateImageView;
            rotateImageView.verticalFlip ^= true;
            rotateImageView.horizontalFlip = false;
            rotateImageView.rotateAngle = currentAngel;
            rotateImageView.invalidate();
        }
    }

    /**
     * Called for the done button. The check reads the view's own fields, so a flip that a second
     * click turns back off counts as no change.
     */
    public void applyRotateImage() {
        // Only a positive rotateAngle or a set flip counts as a change. A rotateAngle of 0 or below
        // with neither flag set shows not_yet_rotated and saves nothing.
        if (mDataBinding.rotateImageView.rotateAngle > 0 || mDataBinding.rotateImageView.horizontalFlip || mDataBinding.rotateImageView.verticalFlip) {
            saveRotateImage();
        } else {
            ToastUtils.showShort(R.string.not_yet_rotated);
        }
    }
}
