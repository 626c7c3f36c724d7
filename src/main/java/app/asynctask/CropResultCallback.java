/*
 * Cuts the user's crop selection out of the working bitmap in the background and passes the piece
 * to the activity's save step.
 */
package app.asynctask;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.RectF;

import flc.ast.activity.PicCropActivity;

import io.reactivex.rxjava3.core.ObservableEmitter;

import math.Matrix3;

import stark.common.basic.utils.RxUtil;

public final class CropResultCallback implements RxUtil.Callback {

    public final PicCropActivity activity;

    public CropResultCallback(PicCropActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doBackground(ObservableEmitter emitter) {
        RectF cropRect = activity.mDataBinding.cropView.getCropRect();
        Matrix imageViewMatrix = activity.mDataBinding.imageView.getImageViewMatrix();
        float[] values = new float[9];
        // getValues fills the nine entries in row-major order, the same layout that setValues
        // reads back below.
        imageViewMatrix.getValues(values);
        // map the crop rect back from view space to bitmap space
        Matrix3 inverseMatrix = new Matrix3(values).inverse();
        Matrix matrix = new Matrix();
        matrix.setValues(inverseMatrix.getValues());
        // Example: if the view matrix scales by 2 and shifts x by 100, a view-space left of 300
        // maps to (300 − 100) / 2 = 100 in bitmap pixels.
        matrix.mapRect(cropRect);
        Bitmap retBitmap = PicCropActivity.getRetBitmap(activity);
        // The int casts truncate each edge toward zero, so a left of 10.7 becomes 10.
        emitter.onNext(Bitmap.createBitmap(retBitmap, (int) cropRect.left, (int) cropRect.top, (int) cropRect.width(), (int) cropRect.height()));
    }

    @Override
    public void accept(Object o) {
        Bitmap bitmap = (Bitmap) o;
        activity.dismissDialog();
        if (bitmap == null) {
            return;
        }
        PicCropActivity.startSave(activity, bitmap);
    }
}
