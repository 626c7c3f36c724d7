/*
 * Loads the picture at PicRotateActivity.sPicPath off the main thread and then sets it up for
 * rotating. doBackground decodes the bitmap, requesting half the screen width and height. accept
 * stores the bitmap as the activity's result bitmap, shows it fitted in imgView and passes
 * imgView's bitmap rect to the rotate view. It then resets the rotate view and hides imgView.
 */
package app.asynctask;

import android.graphics.Bitmap;
import android.view.View;

import com.blankj.utilcode.util.ImageUtils;
import com.stark.imgedit.view.RotateImageView;

import flc.ast.activity.PicRotateActivity;

import imagezoom.DisplayType;

import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.basic.utils.DensityUtil;
import stark.common.basic.utils.RxUtil;

public final class RotateLoadCallback implements RxUtil.Callback {
    public final PicRotateActivity activity;

    public RotateLoadCallback(PicRotateActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void accept(Object result) {
        Bitmap bitmap = (Bitmap) result;
        activity.dismissDialog();
        PicRotateActivity.setRetBitmap(activity, bitmap);
        activity.mDataBinding.imgView.setImageBitmap(bitmap);
        activity.mDataBinding.imgView.setDisplayType(DisplayType.FIT_TO_SCREEN);
        // The rotate view takes the bounds that imgView reports after the new bitmap and display
        // type are set.
        activity.mDataBinding.rotateImageView
                .setBitmap(bitmap, activity.mDataBinding.imgView.getBitmapRect());
        // Reset the rotate view to its initial state
        RotateImageView rotateView = activity.mDataBinding.rotateImageView;
        rotateView.rotateAngle = 0;
        rotateView.rotated = false;
        rotateView.scaled = false;
        rotateView.scale = 1.0F;
        rotateView.invalidate();
        // INVISIBLE rather than GONE keeps imgView's space in the layout.
        activity.mDataBinding.imgView.setVisibility(View.INVISIBLE);
    }

    @Override
    public final void doBackground(ObservableEmitter emitter) {
        // Requests half the screen size; for a 1080 by 2340 screen that is 540 by 1170.
        emitter.onNext(
                ImageUtils.getBitmap(
                PicRotateActivity.sPicPath,
                DensityUtil.getWith(activity.mContext) / 2,
                DensityUtil.getHeight(activity.mContext) / 2
        ));
    }
}
