/*
 * Totals the sizes of the entries MediaListLoader returns for the fragment's context and shows the
 * sum in the video-size view. doBackground filters and emits the list. accept casts it back to
 * SelectMediaEntity entries and formats the summed sizes.
 */
package app.main;

import android.text.format.Formatter;

import com.blankj.utilcode.util.FileUtils;
import com.stark.picselect.entity.SelectMediaEntity;

import loader.MediaListLoader;
import flc.ast.fragment.FileManagementFragment;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.utils.RxUtil;

public final class VideoSizeCallback implements RxUtil.Callback {
    public final FileManagementFragment fragment;

    public VideoSizeCallback(FileManagementFragment fileManagementFragment) {
        this.fragment = fileManagementFragment;
    }

    @Override // stark.common.basic.utils.RxUtil.Callback
    public final void accept(Object obj) {
        List<SelectMediaEntity> arrayList = (List<SelectMediaEntity>) obj;

        long total = 0;
        for (SelectMediaEntity entity : arrayList) {
            total = total + entity.getSize();
        }
        this.fragment.mDataBinding.tvVideoSize.setText(Formatter.formatFileSize(this.fragment.mContext, total));
    }

    @Override // stark.common.basic.utils.RxUtil.Callback
    public final void doBackground(ObservableEmitter observableEmitter) {
        // Raw list, so each element is cast to SelectMediaEntity before its path is checked.
        ArrayList arrayList = MediaListLoader.load(this.fragment.mContext, 2);

        int i = 0;
        // After a removal, i is decremented so the increment leaves it on the same index, where
        // the following entry now sits.
        while (i < arrayList.size()) {
            // drop entries rejected by the path check
            if (!FileUtils.isFileExists(((SelectMediaEntity) arrayList.get(i)).getPath())) {
                arrayList.remove(i);
                i--;
            }

            i++;
        }

        observableEmitter.onNext(arrayList);
    }
}
