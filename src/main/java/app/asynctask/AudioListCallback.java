/*
 * Loads the device's audio entries through MediaLoader in the background and keeps only those
 * whose files exist. The list goes to the activity's audio adapter, or the no-data text is shown
 * when nothing remains. The loading dialog is dismissed at the end on every path.
 */
package app.asynctask;

import android.view.View;

import com.blankj.utilcode.util.FileUtils;

import flc.ast.activity.FileManageActivity;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.media.MediaLoader;
import stark.common.basic.media.bean.AudioBean;
import stark.common.basic.utils.RxUtil;

/**
 * 音频列表加载 RxUtil callback
 */
public final class AudioListCallback implements RxUtil.Callback {

    public final FileManageActivity activity;

    public AudioListCallback(FileManageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doBackground(ObservableEmitter emitter) {
        List<AudioBean> audios = MediaLoader.loadAudio();
        if (audios != null) {
            // Entries whose path fails FileUtils.isFileExists are removed. i-- rechecks the slot the
            // following entry moves into.
            for (int i = 0; i < audios.size(); i++) {
                if (!FileUtils.isFileExists(audios.get(i).getPath())) {
                    audios.remove(i);
                    i--;
                }
            }
        } else {
            // A null load becomes an empty list, so accept always receives a list and takes the
            // no-data branch.
            audios = new ArrayList<>();
        }
        emitter.onNext(audios);
    }

    @Override
    public void accept(Object o) {
        List<AudioBean> audios = (List<AudioBean>) o;
        // On an empty result only the visibility changes. The audio adapter keeps whatever list it
        // held before.
        if (audios == null || audios.size() == 0) {
            activity.mDataBinding.tvNoData.setVisibility(View.VISIBLE);
            activity.mDataBinding.rvList.setVisibility(View.GONE);
        } else {
            activity.mDataBinding.tvNoData.setVisibility(View.GONE);
            activity.mDataBinding.rvList.setVisibility(View.VISIBLE);
            FileManageActivity.getAudioAdapter(activity).setList(audios);
        }
        // Runs after the views are updated, on both branches.
        activity.dismissDialog();
    }
}
