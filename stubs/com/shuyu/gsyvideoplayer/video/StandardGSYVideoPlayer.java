// Stand-in for GSYVideoPlayer's standard player: title, back and fullscreen controls and the play state; it shows no frames.
package com.shuyu.gsyvideoplayer.video;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;

public class StandardGSYVideoPlayer extends FrameLayout {
    public static final int CURRENT_STATE_NORMAL = 0;
    public static final int CURRENT_STATE_PLAYING = 2;
    public static final int CURRENT_STATE_PAUSE = 5;

    private final TextView mTitleTextView;
    private final ImageView mBackButton;
    private final ImageView mFullscreenButton;
    private String mUrl;
    private boolean mTouchWidget;
    private int mState = CURRENT_STATE_NORMAL;
    private VideoAllCallBack mCallBack;

    public StandardGSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        mBackButton = new ImageView(context);
        mBackButton.setImageResource(android.R.drawable.ic_media_previous);
        addView(mBackButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.START));
        mTitleTextView = new TextView(context);
        addView(mTitleTextView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER_HORIZONTAL));
        mFullscreenButton = new ImageView(context);
        mFullscreenButton.setImageResource(android.R.drawable.ic_menu_crop);
        addView(mFullscreenButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.END | Gravity.BOTTOM));
    }

    public boolean setUp(String url, boolean cacheWithPlay, String title) {
        mUrl = url;
        mTitleTextView.setText(title);
        return true;
    }

    public String getUrl() {
        return mUrl;
    }

    public TextView getTitleTextView() {
        return mTitleTextView;
    }

    public ImageView getBackButton() {
        return mBackButton;
    }

    public ImageView getFullscreenButton() {
        return mFullscreenButton;
    }

    /**
     * Stored but never read here; the real player uses it to turn its touch gestures for seeking,
     * volume and brightness on or off.
     */
    public void setIsTouchWiget(boolean touchWidget) {
        mTouchWidget = touchWidget;
    }

    public void setVideoAllCallBack(VideoAllCallBack callBack) {
        mCallBack = callBack;
    }

    /**
     * The real player prepares the media before it plays; this stub goes straight to playing, and
     * only once setUp has given it a non-null url.
     */
    public void startPlayLogic() {
        if (mUrl != null) {
            mState = CURRENT_STATE_PLAYING;
            GSYVideoManager.hold(this);
        }
    }

    public void onVideoPause() {
        if (mState == CURRENT_STATE_PLAYING) {
            mState = CURRENT_STATE_PAUSE;
        }
    }

    public void onVideoResume() {
        if (mState == CURRENT_STATE_PAUSE) {
            mState = CURRENT_STATE_PLAYING;
        }
    }

    public void release() {
        mState = CURRENT_STATE_NORMAL;
    }

    public int getCurrentState() {
        return mState;
    }
}
