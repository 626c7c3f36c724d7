/*
 * Loads documents through MediaLoader.loadDoc using the docs list given at construction and drops
 * entries whose files no longer exist. The rest go to the activity's documents adapter. accept
 * updates the UI and dismisses the dialog once doBackground emits.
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
public final class DocumentListCallback implements RxUtil.Callback {

    public final FileManageActivity activity;
    /**
     * This raw ArrayList is passed unchanged to MediaLoader.loadDoc, and its element type is not
     * constrained here.
     */
    public final ArrayList docs;

    public DocumentListCallback(FileManageActivity activity, ArrayList docs) {
        this.activity = activity;
        this.docs = docs;
    }

    /**
     * Emits the loaded documents after dropping every entry whose path fails
     * FileUtils.isFileExists.
     */
    @Override
    public void doBackground(ObservableEmitter emitter) {
        // The filtering loop calls remove on the loaded list, so the list is edited in place and
        // must be modifiable.
        List<MediaInfo> mediaInfos = MediaLoader.loadDoc(this.docs);
        for (int i = 0; i < mediaInfos.size(); i++) {
            if (!FileUtils.isFileExists(mediaInfos.get(i).getPath())) {
                mediaInfos.remove(i);
                // Stepping back re-examines the slot that the next entry shifts into after remove,
                // so consecutive missing files are all dropped.
                i--;
            }
        }
        emitter.onNext(mediaInfos);
    }

    @Override
    public void accept(Object o) {
        List<MediaInfo> mediaInfos = (List<MediaInfo>) o;
        // An empty or null result only swaps in tvNoData. The adapter keeps whatever list it held
        // before.
        if (mediaInfos == null || mediaInfos.size() == 0) {
            activity.mDataBinding.tvNoData.setVisibility(View.VISIBLE);
            activity.mDataBinding.rvList.setVisibility(View.GONE);
        } else {
            activity.mDataBinding.tvNoData.setVisibility(View.GONE);
            activity.mDataBinding.rvList.setVisibility(View.VISIBLE);
            FileManageActivity.getDocumentsAdapter(activity).setList(mediaInfos);
        }
        activity.dismissDialog();
    }
}
