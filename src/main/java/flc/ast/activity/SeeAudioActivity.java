/*
 * Plays the audio file at sAudioPath with AudioPlayerImpl, shows its file name, and offers a
 * play/pause button. AudioPlayerListener receives the player's events and reaches the disc
 * rotation through getRotateAnimator(), so this class builds the animator but never starts it
 * itself. The player is paused when the screen pauses and stopped when it is destroyed.
 */
package flc.ast.activity;

import app.asynctask.AudioPlayerListener;

import android.animation.ObjectAnimator;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;

import com.blankj.utilcode.util.FileUtils;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.databinding.ActivitySeeAudioBinding;

import stark.common.basic.media.audio.AudioPlayerImpl;
import stark.common.basic.utils.FastClickUtil;

public class SeeAudioActivity extends BaseAc<ActivitySeeAudioBinding> {
    public static String sAudioPath;

    private AudioPlayerImpl mAudioPlayer;
    private ObjectAnimator mMRotaAnimator;

    /**
     * Turns ivDisc once every 3000 ms and repeats without end. The linear interpolator keeps the
     * speed even, so one turn runs into the next with no easing.
     */
    private void initRotateAnimator() {
        mMRotaAnimator = ObjectAnimator.ofFloat(mDataBinding.ivDisc, "rotation", 0f, 360f);
        mMRotaAnimator.setRepeatCount(Animation.INFINITE);
        mMRotaAnimator.setInterpolator(new LinearInterpolator());
        mMRotaAnimator.setDuration(3000);
    }

    // Lets the player listener start and stop the disc rotation.
    public static ObjectAnimator getRotateAnimator(SeeAudioActivity activity) {
        return activity.mMRotaAnimator;
    }

    @Override
    public int onCreate() {
        return R.layout.activity_see_audio;
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.event1Container);
        getStartEvent5(mDataBinding.event5Container);
        mDataBinding.ivBack.setOnClickListener(this);
        mDataBinding.ivPlay.setOnClickListener(this);
        // The progress bar only follows the player; it stays disabled on this screen.
        mDataBinding.sbProgress.setEnabled(false);
        mAudioPlayer = new AudioPlayerImpl();
        mAudioPlayer.setListener(new AudioPlayerListener(this));
        initRotateAnimator();
    }

    @Override
    public void initData() {
        mDataBinding.tvMusicName.setText(FileUtils.getFileName(sAudioPath));
        mAudioPlayer.play(sAudioPath);
    }

    @Override
    public void onClick(View view) {
        // Rapid repeated clicks are dropped before any handling.
        if (FastClickUtil.isFastClick()) return;
        if (view.getId() == R.id.ivBack) {
            onBackPressed();
        } else {
            super.onClick(view);
        }
    }

    @Override
    public void onClickCallback(View view) {
        if (view.getId() == R.id.ivPlay) {
            // Decides on the player's current state, so the same button both pauses and resumes.
            if (mAudioPlayer.isPlaying()) {
                mAudioPlayer.pause();
            } else {
                mAudioPlayer.resume();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The null check covers a destroy that happens before initView has created the player.
        if (mAudioPlayer != null) {
            mAudioPlayer.stop();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mAudioPlayer != null && mAudioPlayer.isPlaying()) {
            mAudioPlayer.pause();
        }
    }
}
