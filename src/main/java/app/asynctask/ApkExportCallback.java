/*
 * Runs AeExporter's export of the given path off the UI thread, then shows a success or failure
 * toast and closes the activity's dialog.
 */
package app.asynctask;

import com.blankj.utilcode.util.ToastUtils;
import com.stark.lanvibex.lib.model.AeExporter;

import flc.ast.R;
import flc.ast.activity.FileManageActivity;

import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.basic.utils.RxUtil;

public final class ApkExportCallback implements RxUtil.Callback {

    public final FileManageActivity activity;
    public final String path;

    public ApkExportCallback(FileManageActivity activity, String path) {
        this.activity = activity;
        this.path = path;
    }

    @Override
    public void doBackground(ObservableEmitter emitter) {
        emitter.onNext(AeExporter.getInstance().export(path));
    }

    @Override
    public void accept(Object o) {
        // A null result counts as failure, as does false. Only a true value picks the export_suc
        // message.
        Boolean success = (Boolean) o;
        if (success != null && success) {
            ToastUtils.showShort(activity.getString(R.string.export_suc));
        } else {
            ToastUtils.showShort(activity.getString(R.string.export_fail));
        }
        // The dialog is closed on both outcomes, after the toast.
        activity.dismissDialog();
    }
}
