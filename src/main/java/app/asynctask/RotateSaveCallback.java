/*
 * Renders the rotated picture into a new bitmap in the background and then hands it to the save
 * step. doBackground draws the activity's result bitmap centred in a canvas the size of the rotate
 * view's new image rect. It applies the view's scale and angle about the canvas centre. accept
 * replaces the result bitmap with the rendered one and calls startSave.
 */
package app.asynctask;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.RectF;

import flc.ast.activity.PicRotateActivity;

import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.basic.utils.RxUtil;

public final class RotateSaveCallback implements RxUtil.Callback {
    public final PicRotateActivity activity;

    public RotateSaveCallback(PicRotateActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void accept(Object result) {
        Bitmap bitmap = (Bitmap) result;
        activity.dismissDialog();
        // A null result leaves the stored bitmap unchanged and skips startSave.
        if (bitmap == null) {
            return;
        }
        PicRotateActivity.setRetBitmap(activity, bitmap);
        PicRotateActivity.startSave(activity);
    }

    @Override
    public final void doBackground(ObservableEmitter emitter) {
        RectF rectF = activity.mDataBinding.rotateImageView.getImageNewRect();
        Bitmap generateBitmap = PicRotateActivity.getRetBitmap(activity);
        // Dimensions are the new rect truncated to whole pixels; createBitmap rejects a zero width
        // or height.
        Bitmap bitmap = Bitmap.createBitmap(
                (int) rectF.width(), (int) rectF.height(), Bitmap.Config.ARGB_8888
                );
        Canvas canvas = new Canvas(bitmap);
        // Half the source size, used to centre it; for an 800 by 600 source this gives 400 and
        // 300.
        float left = (float) (generateBitmap.getWidth() >> 1);
        float top = (float) (generateBitmap.getHeight() >> 1);

        // Draw the source bitmap centred in the new rect, scaled and rotated around its centre
        float centerX = (float) rectF.width() / 2;
        float centerY = (float) rectF.height() / 2;
        // This offset puts the source centre on the canvas centre; a 1000 by 1000 rect with an 800
        // by 600 source gives x 100 and y 200.
        float x = centerX - left;
        float y = centerY - top;
        RectF rectF2 = new RectF(x, y, x + generateBitmap.getWidth(), y + generateBitmap.getHeight());
        canvas.save();
        // Scale and rotate both pivot on the canvas centre, where the source centre lands, so the
        // picture scales and turns in place.
        canvas.scale(
                activity.mDataBinding.rotateImageView.getScaleX(),
        activity.mDataBinding.rotateImageView.getScaleY(),
                (float) rectF.width() / 2
                        ,(float) rectF.height() / 2
                );
        canvas.rotate(activity.mDataBinding.rotateImageView.getRotateAngle(),
                (float) rectF.width() / 2,
                (float) rectF.height() / 2
                );
        canvas.drawBitmap(
                generateBitmap,
                new Rect(0, 0, generateBitmap.getWidth(), generateBitmap.getHeight()),
                rectF2,
                null
                );
        // Restore undoes the scale and rotation pushed by save.
        canvas.restore();
        emitter.onNext(bitmap);
    }
}
