/*
 * Decodes the crop source image at sPicPath in the background, bounded to half the screen size. It
 * is stored as the activity's working bitmap and shown in the crop image view, fit to screen with
 * zooming turned off.
 */
package app.asynctask;

import android.graphics.Bitmap;

import com.blankj.utilcode.util.ImageUtils;

import flc.ast.activity.PicCropActivity;

import imagezoom.DisplayType;

import io.reactivex.rxjava3.core.ObservableEmitter;

import runnable.DelayedRunnable;

import stark.common.basic.utils.DensityUtil;
import stark.common.basic.utils.RxUtil;

/**
 * 裁剪图片加载 RxUtil callback
 */
public final class CropImageLoadCallback implements RxUtil.Callback {

    public final PicCropActivity activity;

    public CropImageLoadCallback(PicCropActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doBackground(ObservableEmitter emitter) {
        // Passes sPicPath, with half the screen width and height, to ImageUtils.getBitmap. For
        // example, a 1080×2340 screen gives 540 and 1170.
        emitter.onNext(ImageUtils.getBitmap(PicCropActivity.sPicPath, DensityUtil.getWith(activity.mContext) / 2, DensityUtil.getHeight(activity.mContext) / 2));
    }

    @Override
    public void accept(Object o) {
        final Bitmap bitmap = (Bitmap) o;
        activity.dismissDialog();
        // This stored bitmap is the one CropResultCallback later cuts from, so its pixel grid is
        // the target space of the crop-rect mapping.
        PicCropActivity.setRetBitmap(activity, bitmap);
        activity.mDataBinding.imageView.setImageBitmap(bitmap);
        activity.mDataBinding.imageView.setDisplayType(DisplayType.FIT_TO_SCREEN);
        activity.mDataBinding.imageView.setScaleEnabled(false);
        // Posts a DelayedRunnable, built from this callback and 10, onto the image view's queue,
        // so it runs later on the UI thread after the settings above are applied.
        activity.mDataBinding.imageView.post(new DelayedRunnable(this, 10));
    }
}
