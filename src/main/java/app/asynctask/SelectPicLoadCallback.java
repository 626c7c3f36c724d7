/*
 * Fills SelectPicActivity's picture adapter with the media list that MediaListLoader returns,
 * after the background pass filters it, and then dismisses the progress dialog.
 */
package app.asynctask;

import com.blankj.utilcode.util.FileUtils;
import com.stark.picselect.entity.SelectMediaEntity;

import flc.ast.activity.SelectPicActivity;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.ArrayList;
import java.util.List;

import loader.MediaListLoader;

import stark.common.basic.utils.RxUtil;

/**
 * Loads media list kind 1 and drops every entry whose path fails the FileUtils.isFile check.
 */
public final class SelectPicLoadCallback implements RxUtil.Callback {
    public final SelectPicActivity activity;

    public SelectPicLoadCallback(SelectPicActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void accept(Object result) {
        List list = (List) result;
        // The adapter receives the filtered list itself, which is empty if no entry passes the
        // check.
        SelectPicActivity.getPicAdapter(activity).setList(list);
        activity.dismissDialog();
    }

    @Override
    public final void doBackground(ObservableEmitter emitter) {
        ArrayList load = MediaListLoader.load(activity.mContext, 1);
        for (int i = 0; i < load.size(); i++) {
            if (!FileUtils.isFile(((SelectMediaEntity) load.get(i)).getPath())) {
                load.remove(i);
                // Stepping back after a removal rechecks the entry that shifted into slot i. For
                // entries A, B and C with A failing, A is removed and B is checked next at index
                // 0.
                i--;
            }
        }
        emitter.onNext(load);
    }
}
