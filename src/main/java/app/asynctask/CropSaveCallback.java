/*
 * Saves the cropped bitmap through PicCropActivity.performSave in the background, then shows a
 * toast based on whether a Uri came back and finishes the activity.
 */
package app.asynctask;

import android.graphics.Bitmap;
import android.net.Uri;

import com.blankj.utilcode.util.ToastUtils;

import flc.ast.R;
import flc.ast.activity.PicCropActivity;

import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.basic.utils.RxUtil;

public final class CropSaveCallback implements RxUtil.Callback {

    public final PicCropActivity activity;
    public final Bitmap bitmap;

    public CropSaveCallback(PicCropActivity activity, Bitmap bitmap) {
        this.activity = activity;
        this.bitmap = bitmap;
    }

    @Override
    public void doBackground(ObservableEmitter emitter) {
        // The Uri from performSave is emitted as is, including null.
        Uri uri = PicCropActivity.performSave(this.activity, bitmap);
        emitter.onNext(uri);
    }

    @Override
    public void accept(Object o) {
        Uri uri = (Uri) o;
        activity.dismissDialog();
        // A null Uri is treated as a failed save, and any non-null Uri as success.
        int messageId = uri != null ? R.string.save_suc : R.string.save_fail;
        ToastUtils.showShort(messageId);
        // The activity finishes on both outcomes, so a failed save is not retried here.
        activity.finish();
    }
}
