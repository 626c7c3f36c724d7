/*
 * The graffiti layout is captured as a bitmap inside doBackground, and that bitmap is passed to
 * PicGraffitiActivity.performSave. The returned Uri then decides the result toast.
 */
package app.asynctask;

import android.net.Uri;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.ToastUtils;

import flc.ast.R;
import flc.ast.activity.PicGraffitiActivity;

import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.basic.utils.RxUtil;

/**
 * Runs performSave on the graffiti layout in the background, then reports the outcome and closes the
 * screen.
 */
public final class SaveGraffitiCallback implements RxUtil.Callback {
    public final PicGraffitiActivity activity;

    public SaveGraffitiCallback(PicGraffitiActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void accept(Object result) {
        Uri uri = (Uri) result;
        activity.dismissDialog();
        // A null Uri counts as failure, and the screen finishes in both cases.
        ToastUtils.showShort(uri != null ? R.string.save_suc : R.string.save_fail);
        activity.finish();
    }

    @Override
    public final void doBackground(ObservableEmitter emitter) {
        emitter.onNext(
                PicGraffitiActivity.performSave(activity, ImageUtils.view2Bitmap(
                activity.mDataBinding.graffitiLayout
        )));
    }
}
