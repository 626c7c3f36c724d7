// Stand-in for the stark SDK's audio player: plays a file through MediaPlayer and reports play changes and the position every half second.
package stark.common.basic.media.audio;

import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public class AudioPlayerImpl implements IAudioPlayer {
    private static final long UPDATE_INTERVAL = 500;

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final Runnable mUpdate = this::update;
    private MediaPlayer mPlayer;
    private IListener mListener;
    private boolean mPrepared;

    @Override
    public void setListener(IListener listener) {
        mListener = listener;
    }

    @Override
    public void play(String path) {
        stop();
        MediaPlayer player = new MediaPlayer();
        mPlayer = player;
        player.setOnPreparedListener(mp -> {
            mPrepared = true;
            resume();
        });
        player.setOnCompletionListener(mp -> {
            mHandler.removeCallbacks(mUpdate);
            notifyTime();
            notifyPlay(false);
        });
        try {
            player.setDataSource(path);
            player.prepareAsync();
        } catch (Exception e) {
            Log.e("AudioPlayerImpl", "cannot play " + path, e);
        }
    }

    @Override
    public void pause() {
        if (isPlaying()) {
            mPlayer.pause();
            mHandler.removeCallbacks(mUpdate);
            notifyPlay(false);
        }
    }

    @Override
    public void resume() {
        if (mPrepared && !mPlayer.isPlaying()) {
            mPlayer.start();
            notifyPlay(true);
            update();
        }
    }

    @Override
    public void stop() {
        mHandler.removeCallbacks(mUpdate);
        if (mPlayer != null) {
            mPlayer.release();
            mPlayer = null;
            mPrepared = false;
        }
    }

    @Override
    public boolean isPlaying() {
        return mPlayer != null && mPlayer.isPlaying();
    }

    private void update() {
        notifyTime();
        mHandler.removeCallbacks(mUpdate);
        if (isPlaying()) {
            mHandler.postDelayed(mUpdate, UPDATE_INTERVAL);
        }
    }

    private void notifyTime() {
        if (mListener != null && mPlayer != null) {
            mListener.onUpdatePlayTime(mPlayer.getCurrentPosition(), mPlayer.getDuration());
        }
    }

    private void notifyPlay(boolean playing) {
        if (mListener != null) {
            mListener.onPlayChange(playing);
        }
    }
}
