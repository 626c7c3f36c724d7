/*
 * Decodes the picture at PicStickerActivity.sPicPath in the background, requesting half the screen
 * width and height. It then shows the picture in imgView, fitted to the screen and with zoom
 * turned off.
 */
package app.asynctask;

import android.graphics.Bitmap;

import com.blankj.utilcode.util.ImageUtils;

import flc.ast.activity.PicStickerActivity;

import imagezoom.DisplayType;

import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.basic.utils.DensityUtil;
import stark.common.basic.utils.RxUtil;

public final class StickerLoadCallback implements RxUtil.Callback {
    public final PicStickerActivity activity;

    public StickerLoadCallback(PicStickerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void accept(Object result) {
        Bitmap bitmap = (Bitmap) result;
        activity.dismissDialog();
        // Unlike the rotate and tone loaders, this one only displays the bitmap and does not store
        // it on the activity.
        activity.mDataBinding.imgView.setImageBitmap(bitmap);
        activity.mDataBinding.imgView.setDisplayType(DisplayType.FIT_TO_SCREEN);
        // Zoom is disabled after fitting, so the picture stays at its fit-to-screen size.
        activity.mDataBinding.imgView.setScaleEnabled(false);
    }

    @Override
    public final void doBackground(ObservableEmitter emitter) {
        emitter.onNext(
                ImageUtils.getBitmap(
                PicStickerActivity.sPicPath,
                DensityUtil.getWith(activity.mContext) / 2,
                DensityUtil.getHeight(activity.mContext) / 2
        ));
    }
}
