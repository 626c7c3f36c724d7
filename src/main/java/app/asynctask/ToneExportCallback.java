package app.asynctask;

import android.net.Uri;

import com.blankj.utilcode.util.ToastUtils;

import flc.ast.R;
import flc.ast.activity.PicToneActivity;

import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.basic.utils.RxUtil;

/**
 * Runs performSave in the background. It then shows one of two messages, depending on whether a Uri
 * came back, and closes the screen.
 */
public final class ToneExportCallback implements RxUtil.Callback {
    public final PicToneActivity activity;

    public ToneExportCallback(PicToneActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void accept(Object result) {
        Uri uri = (Uri) result;
        activity.dismissDialog();
        ToastUtils.showShort(uri != null ? R.string.save_suc : R.string.save_fail);
        activity.finish();
    }

    @Override
    public final void doBackground(ObservableEmitter emitter) {
        emitter.onNext(PicToneActivity.performSave(activity));
    }
}
