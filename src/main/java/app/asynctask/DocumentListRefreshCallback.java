/*
 * Performs the same load, filter and display as DocumentListCallback. It runs MediaLoader.loadDoc
 * on the stored docs and checks that each path exists. The documents adapter or the no-data text
 * is then shown, and the dialog is dismissed.
 */
package app.asynctask;

import android.view.View;

import com.blankj.utilcode.util.FileUtils;

import flc.ast.activity.FileManageActivity;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.media.MediaInfo;
import stark.common.basic.media.MediaLoader;
import stark.common.basic.utils.RxUtil;

/**
 * 文档列表加载 RxUtil callback
 */
public final class DocumentListRefreshCallback implements RxUtil.Callback {

    public final FileManageActivity activity;
    public final ArrayList docs;

    public DocumentListRefreshCallback(FileManageActivity activity, ArrayList docs) {
        this.activity = activity;
        this.docs = docs;
    }

    @Override
    public void doBackground(ObservableEmitter emitter) {
        List<MediaInfo> mediaInfos = MediaLoader.loadDoc(this.docs);
        // Example: with paths A, B and C, where A and B are gone, A is removed at i = 0.
        // Decrementing i lets B, now moved to index 0, be checked as well.
        for (int i = 0; i < mediaInfos.size(); i++) {
            if (!FileUtils.isFileExists(mediaInfos.get(i).getPath())) {
                mediaInfos.remove(i);
                i--;
            }
        }
        emitter.onNext(mediaInfos);
    }

    @Override
    public void accept(Object o) {
        List<MediaInfo> mediaInfos = (List<MediaInfo>) o;
        // A null or empty result swaps in tvNoData and leaves the adapter's current list
        // untouched.
        if (mediaInfos == null || mediaInfos.size() == 0) {
            activity.mDataBinding.tvNoData.setVisibility(View.VISIBLE);
            activity.mDataBinding.rvList.setVisibility(View.GONE);
        } else {
            activity.mDataBinding.tvNoData.setVisibility(View.GONE);
            activity.mDataBinding.rvList.setVisibility(View.VISIBLE);
            FileManageActivity.getDocumentsAdapter(activity).setList(mediaInfos);
        }
        // Runs on every result, empty or not.
        activity.dismissDialog();
    }
}
