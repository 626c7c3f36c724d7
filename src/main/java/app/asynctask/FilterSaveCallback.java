/*
 * Saves the filtered image through PicFilterActivity.performSave in the background, then reports
 * the outcome in a toast and finishes the activity.
 */
package app.asynctask;

import android.net.Uri;

import com.blankj.utilcode.util.ToastUtils;

import flc.ast.R;
import flc.ast.activity.PicFilterActivity;

import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.basic.utils.RxUtil;

public final class FilterSaveCallback implements RxUtil.Callback {

    public final PicFilterActivity activity;

    public FilterSaveCallback(PicFilterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doBackground(ObservableEmitter emitter) {
        // Emits performSave's Uri unchanged, null included.
        Uri uri = PicFilterActivity.performSave(this.activity);
        emitter.onNext(uri);
    }

    @Override
    public void accept(Object o) {
        Uri uri = (Uri) o;
        activity.dismissDialog();
        // Any non-null Uri counts as success, and null shows the save_fail message.
        int messageId = uri != null ? R.string.save_suc : R.string.save_fail;
        ToastUtils.showShort(messageId);
        // The activity finishes after the toast on both outcomes.
        activity.finish();
    }
}
