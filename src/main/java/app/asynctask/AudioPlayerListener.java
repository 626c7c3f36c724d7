/*
 * Mirrors an audio player's state on the SeeAudioActivity screen. The play button's selected state
 * and a rotating animation follow play and pause, and each time update resets the seek bar's range
 * and both time labels.
 */
package app.asynctask;

import flc.ast.activity.SeeAudioActivity;

import stark.common.basic.media.audio.IAudioPlayer;
import stark.common.basic.utils.TimeUtil;

public final class AudioPlayerListener implements IAudioPlayer.IListener {
    public final SeeAudioActivity activity;

    public AudioPlayerListener(SeeAudioActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onPlayChange(boolean playing) {
        activity.mDataBinding.ivPlay.setSelected(playing);
        if (playing) {
            SeeAudioActivity.getRotateAnimator(activity).start();
            return;
        }
        SeeAudioActivity.getRotateAnimator(activity).cancel();
    }

    @Override
    public final void onUpdatePlayTime(int playTime, int duration) {
        // Max is set before progress on every update, so the progress is not clamped against an
        // older duration.
        activity.mDataBinding.sbProgress.setMax(duration);
        activity.mDataBinding.tvTotalTime.setText(TimeUtil.getMmss(duration));
        activity.mDataBinding.sbProgress.setProgress(playTime);
        activity.mDataBinding.tvCurrentTime.setText(TimeUtil.getMmss(playTime));
    }
}
