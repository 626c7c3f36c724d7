// Stand-in for GSYVideoPlayer's manager: holds the players that started and releases them all.
package com.shuyu.gsyvideoplayer;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import java.util.LinkedHashSet;
import java.util.Set;

public class GSYVideoManager {
    private static final Set<StandardGSYVideoPlayer> sPlayers = new LinkedHashSet<>();

    public static void hold(StandardGSYVideoPlayer player) {
        sPlayers.add(player);
    }

    public static void releaseAllVideos() {
        for (StandardGSYVideoPlayer player : sPlayers) {
            player.release();
        }
        sPlayers.clear();
    }
}
