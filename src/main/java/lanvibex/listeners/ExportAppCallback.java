/*
 * Exports one app's package off the main thread through AeExporter and then shows a success or
 * failure toast. doBackground runs the export and emits its result, and accept reports it and
 * closes the fragment's progress dialog.
 */
package lanvibex.listeners;

import com.blankj.utilcode.util.ToastUtils;
import com.stark.lanvibex.lib.model.AeExporter;
import com.stark.lanvibex.lib.ui.AeAppListFragment;

import flc.ast.R;

import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.basic.utils.RxUtil;

/**
 * 后台导出应用并提示结果的回调
 */
public final class ExportAppCallback implements RxUtil.Callback<Boolean> {
    public final AeAppListFragment fragment;
    public final String packageName;

    public ExportAppCallback(AeAppListFragment fragment, String packageName) {
        this.fragment = fragment;
        this.packageName = packageName;
    }

    @Override
    public void doBackground(ObservableEmitter<Boolean> emitter) {
        // Only one value is emitted, the export's boolean result for the stored package name.
        emitter.onNext(AeExporter.getInstance().export(packageName));
    }

    @Override
    public void accept(Boolean success) {
        // A null result counts as failure, so only an explicit true shows the success toast.
        if (success != null && success) {
            ToastUtils.showShort(fragment.getString(R.string.export_suc));
        } else {
            ToastUtils.showShort(fragment.getString(R.string.export_fail));
        }
        // The dialog is dismissed after either toast, so it closes whatever the outcome.
        fragment.dismissDialog();
    }
}
