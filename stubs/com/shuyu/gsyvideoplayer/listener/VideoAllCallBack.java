// Stand-in for GSYVideoPlayer's all-events callback; the stand-in player plays no media, so it reports no event.
package com.shuyu.gsyvideoplayer.listener;

public interface VideoAllCallBack {
}
