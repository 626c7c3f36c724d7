/*
 * Runs in two halves through RxUtil. doBackground loads the document list, prunes it and emits it
 * once. accept receives that list and writes the summed size into the fragment's binding.
 */
package app.main;

import android.text.format.Formatter;

import com.blankj.utilcode.util.FileUtils;

import flc.ast.fragment.FileManagementFragment;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.media.MediaInfo;
import stark.common.basic.media.MediaLoader;
import stark.common.basic.utils.RxUtil;

/**
 * Loads documents of the given types in the background, then shows the total size of the entries
 * that remain in tvOtherDocSize.
 */
public final class ZipSizeCallback implements RxUtil.Callback {
    public final FileManagementFragment fragment;
    /**
     * Passed unchanged to MediaLoader.loadDoc; its element type is whatever that loader expects.
     */
    public final ArrayList docTypes;

    public ZipSizeCallback(FileManagementFragment fileManagementFragment, ArrayList arrayList) {
        this.fragment = fileManagementFragment;
        this.docTypes = arrayList;
    }

    @Override // stark.common.basic.utils.RxUtil.Callback
    public final void accept(Object obj) {
        // This cast relies on doBackground having emitted a List of MediaInfo; any other emission
        // fails here.
        List<MediaInfo> arrayList = (List<MediaInfo>) obj;

        // The sum is kept in a long, so large totals do not overflow int. An empty list shows a
        // size of zero.
        long total = 0;
        for (MediaInfo info : arrayList) {
            total = total + info.getSize();
        }
        // Formatter turns the byte count into a short, readable size text for the fragment's
        // context.
        this.fragment.mDataBinding.tvOtherDocSize.setText(Formatter.formatFileSize(this.fragment.mContext, total));
    }

    @Override // stark.common.basic.utils.RxUtil.Callback
    public final void doBackground(ObservableEmitter observableEmitter) {
        // The list returned by the loader is filtered in place.
        List<MediaInfo> arrayList = MediaLoader.loadDoc(this.docTypes);

        int i = 0;
        while (i < arrayList.size()) {
            // drop entries rejected by the path check
            if (!FileUtils.isFileExists(arrayList.get(i).getPath())) {
                arrayList.remove(i);
                // This step back cancels the i++ below, so the entry that shifts into slot i is
                // checked next. For example, with [a, b] and a removed, b moves to slot 0 and i
                // stays at 0. Without it, b would be skipped.
                i--;
            }

            i++;
        }

        // There is a single onNext, so accept runs once, with this pruned list.
        observableEmitter.onNext(arrayList);
    }
}
