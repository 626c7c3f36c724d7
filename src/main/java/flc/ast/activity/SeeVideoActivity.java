/*
 * Plays the video at sFilePath in a GSY player and offers share and delete. initView sets the
 * source, hides the player's title, back and fullscreen controls, starts playback and attaches an
 * AltimeterListener. Pause, resume and destroy are passed on to the player, and back detaches that
 * listener first.
 */
package flc.ast.activity;

import listener.AltimeterListener;

import android.view.View;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.databinding.ActivitySeeVideoBinding;

import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.IntentUtil;

public class SeeVideoActivity extends BaseAc<ActivitySeeVideoBinding> {
    public static String sFilePath;

    private StandardGSYVideoPlayer videoPlayer;

    @Override
    public int onCreate() {
        return R.layout.activity_see_video;
    }

    @Override
    public void initView() {
        videoPlayer = mDataBinding.videoPlayer;
        // The second argument turns on caching during playback. The title is empty because the
        // title view is hidden just below.
        videoPlayer.setUp(sFilePath, true, "");
        videoPlayer.getTitleTextView().setVisibility(View.INVISIBLE);
        videoPlayer.getBackButton().setVisibility(View.INVISIBLE);
        videoPlayer.getFullscreenButton().setVisibility(View.INVISIBLE);
        videoPlayer.setIsTouchWiget(true);
        videoPlayer.startPlayLogic();
        // The listener is attached only after startPlayLogic() has been called.
        videoPlayer.setVideoAllCallBack(new AltimeterListener(this, 15));
        mDataBinding.ivBack.setOnClickListener(this);
        mDataBinding.tvShare.setOnClickListener(this);
        mDataBinding.tvDelete.setOnClickListener(this);
    }

    @Override
    public void initData() {

    }

    @Override
    public void onBackPressed() {
        // Cleared before super.onBackPressed() so the listener stops receiving this player's
        // events as the screen closes.
        videoPlayer.setVideoAllCallBack(null);
        super.onBackPressed();
    }

    @Override
    public void onPause() {
        super.onPause();
        videoPlayer.onVideoPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        videoPlayer.onVideoResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases every GSY player, not only this screen's.
        GSYVideoManager.releaseAllVideos();
    }

    @Override
    public void onClick(View view) {
        if (FastClickUtil.isFastClick()) return;
        if (view.getId() == R.id.ivBack) {
            onBackPressed();
        } else {
            super.onClick(view);
        }
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.tvShare:
                IntentUtil.shareVideo(mContext, sFilePath);
                break;
            case R.id.tvDelete:
                // Removes the file, asks for a media rescan, closes the screen, then requests the
                // toast.
                FileUtils.delete(sFilePath);
                FileUtils.notifySystemToScan();
                finish();
                ToastUtils.showShort(getString(R.string.delete_suc));
                break;
            default:
                break;
        }
    }
}
