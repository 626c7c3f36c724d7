/*
 * Totals the sizes of the audio files from the media loader and shows the sum in the fragment's
 * audio-size view. doBackground emits the filtered list, and accept sums and formats it.
 */
package app.main;

import android.text.format.Formatter;

import com.blankj.utilcode.util.FileUtils;

import flc.ast.fragment.FileManagementFragment;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.media.MediaLoader;
import stark.common.basic.media.bean.AudioBean;
import stark.common.basic.utils.RxUtil;

public final class AudioSizeCallback implements RxUtil.Callback {
    public final FileManagementFragment fragment;

    public AudioSizeCallback(FileManagementFragment fileManagementFragment) {
        this.fragment = fileManagementFragment;
    }

    @Override // stark.common.basic.utils.RxUtil.Callback
    public final void accept(Object obj) {
        List<AudioBean> arrayList = (List<AudioBean>) obj;

        long total = 0;
        for (AudioBean bean : arrayList) {
            // Sums into a long, so totals beyond int range are kept.
            total = total + bean.getSize();
        }
        this.fragment.mDataBinding.tvAudioSize.setText(Formatter.formatFileSize(this.fragment.mContext, total));
    }

    @Override // stark.common.basic.utils.RxUtil.Callback
    public final void doBackground(ObservableEmitter observableEmitter) {
        List<AudioBean> arrayList = MediaLoader.loadAudio();
        if (arrayList != null) {
            // Removing at i shifts later entries left, so i steps back before the increment to
            // recheck the same slot. For [a, b, c] with b failing, b is removed at i = 1, i
            // returns to 1, and c is checked there.
            int i = 0;
            while (i < arrayList.size()) {
                // drop entries rejected by the path check
                if (!FileUtils.isFileExists(arrayList.get(i).getPath())) {
                    arrayList.remove(i);
                    i--;
                }
                i++;
            }
        } else {
            // A null load becomes an empty list, so accept still receives a list and shows a zero
            // total.
            arrayList = new ArrayList<>();
        }
        observableEmitter.onNext(arrayList);
    }
}
