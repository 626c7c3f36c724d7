/*
 * Decodes the picture at PicToneActivity.sPicPath in the background, requesting half the screen
 * width and height. It keeps the bitmap as the activity's result bitmap and shows it in imgView,
 * fitted to the screen and without zoom.
 */
package app.asynctask;

import android.graphics.Bitmap;

import com.blankj.utilcode.util.ImageUtils;

import flc.ast.activity.PicToneActivity;

import imagezoom.DisplayType;

import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.basic.utils.DensityUtil;
import stark.common.basic.utils.RxUtil;

public final class ToneLoadCallback implements RxUtil.Callback {
    public final PicToneActivity activity;

    public ToneLoadCallback(PicToneActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void accept(Object result) {
        Bitmap bitmap = (Bitmap) result;
        activity.dismissDialog();
        // The same bitmap object is both stored on the activity and shown in imgView.
        PicToneActivity.setRetBitmap(activity, bitmap);
        activity.mDataBinding.imgView.setImageBitmap(bitmap);
        activity.mDataBinding.imgView.setDisplayType(DisplayType.FIT_TO_SCREEN);
        // Zoom is turned off after the fit is applied, so the picture keeps its fit-to-screen
        // size.
        activity.mDataBinding.imgView.setScaleEnabled(false);
    }

    @Override
    public final void doBackground(ObservableEmitter emitter) {
        emitter.onNext(
                ImageUtils.getBitmap(
                PicToneActivity.sPicPath,
                DensityUtil.getWith(activity.mContext) / 2,
                DensityUtil.getHeight(activity.mContext) / 2
        ));
    }
}
