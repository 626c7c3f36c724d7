/*
 * Fetches the names of non-system installed packages through AeUtil in the background. After
 * closing the activity's dialog, it gives them to the adapter supplied by the caller.
 */
package app.asynctask;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.stark.lanvibex.lib.model.AeUtil;

import flc.ast.activity.FileManageActivity;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.List;

import stark.common.basic.utils.RxUtil;

/**
 * 已加载安装应用 RxUtil callback
 */
public final class InstalledAppsCallback implements RxUtil.Callback {

    public final FileManageActivity activity;
    /**
     * The adapter is passed in rather than looked up, so the callback fills whichever list the
     * caller chose.
     */
    public final BaseQuickAdapter adapter;

    public InstalledAppsCallback(FileManageActivity activity, BaseQuickAdapter adapter) {
        this.activity = activity;
        this.adapter = adapter;
    }

    @Override
    public void doBackground(ObservableEmitter emitter) {
        List<String> installPkgNameList = AeUtil.getNoSystemInstalledPackageNames();
        emitter.onNext(installPkgNameList);
    }

    @Override
    public void accept(Object o) {
        List<String> installPkgNameList = (List<String>) o;
        this.activity.dismissDialog();
        this.adapter.setList(installPkgNameList);
    }
}
