/*
 * Decodes the image at sPicPath in the background, capped at half the screen width and height. It
 * is stored as the activity's base bitmap for later filters and shown in the preview, fit to
 * screen with scaling turned off.
 */
package app.asynctask;

import android.graphics.Bitmap;

import com.blankj.utilcode.util.ImageUtils;

import flc.ast.activity.PicFilterActivity;

import imagezoom.DisplayType;

import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.basic.utils.DensityUtil;
import stark.common.basic.utils.RxUtil;

/**
 * 滤镜图片加载 RxUtil callback
 */
public final class FilterImageLoadCallback implements RxUtil.Callback {

    public final PicFilterActivity activity;

    public FilterImageLoadCallback(PicFilterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doBackground(ObservableEmitter emitter) {
        // Example: a 1080 by 2400 screen passes 540 and 1200 as the size bounds.
        emitter.onNext(ImageUtils.getBitmap(PicFilterActivity.sPicPath, DensityUtil.getWith(activity.mContext) / 2, DensityUtil.getHeight(activity.mContext) / 2));
    }

    @Override
    public void accept(Object o) {
        Bitmap bitmap = (Bitmap) o;
        activity.dismissDialog();
        PicFilterActivity.setRetBitmap(activity, bitmap);
        activity.mDataBinding.ivPreview.setImageBitmap(bitmap);
        activity.mDataBinding.ivPreview.setDisplayType(DisplayType.FIT_TO_SCREEN);
        activity.mDataBinding.ivPreview.setScaleEnabled(false);
    }
}
