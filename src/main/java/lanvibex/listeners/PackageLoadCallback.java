/*
 * Loads the names of installed non-system packages off the main thread and passes them to the app
 * list fragment. doBackground emits the list from AeUtil, and accept closes the activity's loading
 * dialog before handing the list to the fragment. The callback holds both the activity and the
 * fragment, so it reaches the dialog and the list from one result.
 */
package lanvibex.listeners;

import com.stark.lanvibex.lib.model.AeUtil;
import com.stark.lanvibex.lib.ui.AeAppListFragment;
import com.stark.lanvibex.lib.ui.AeDefApkInfoActivity;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.List;

import stark.common.basic.utils.RxUtil;

/**
 * 加载应用包名列表的回调处理，该回调将在线程异步执行完毕后返回结果
 */
public final class PackageLoadCallback implements RxUtil.Callback<List<String>> {
    public final AeDefApkInfoActivity activity;
    public final AeAppListFragment fragment;

    public PackageLoadCallback(AeDefApkInfoActivity activity, AeAppListFragment fragment) {
        this.activity = activity;
        this.fragment = fragment;
    }

    @Override
    public void doBackground(ObservableEmitter<List<String>> emitter) {
        // The whole list is built in the background and emitted as one value, so the fragment gets
        // it in a single update.
        emitter.onNext(AeUtil.getNoSystemInstalledPackageNames());
    }

    @Override
    public void accept(List<String> packageNames) {
        // The activity's dialog is closed before the fragment gets the list.
        activity.dismissDialog();
        fragment.setPackageNames(packageNames);
    }
}
