// Stand-in for the stark SDK's audio player interface.
package stark.common.basic.media.audio;

public interface IAudioPlayer {
    interface IListener {
        void onPlayChange(boolean playing);

        /** The position and the length, in milliseconds. */
        void onUpdatePlayTime(int playTime, int duration);
    }

    void setListener(IListener listener);

    void play(String path);

    void pause();

    void resume();

    void stop();

    boolean isPlaying();
}
