/* Stand-in for the media player's posted audio event: event 1 hands an audio sink error to the listener. */
package audio;

public class AudioEventTask implements Runnable {
    private final AudioEventDispatcher dispatcher;
    private final Exception error;
    private final int event;

    public AudioEventTask(AudioEventDispatcher dispatcher, Exception error, int event) {
        this.dispatcher = dispatcher;
        this.error = error;
        this.event = event;
    }

    @Override
    public void run() {
        if (event == 1) {
            dispatcher.sinkErrorListener.accept(error);
        }
    }
}
