/* Stand-in for the media player's audio event dispatcher: hands renderer events to a listener on its handler. */
package audio;

import android.os.Handler;

import java.util.function.Consumer;

public class AudioEventDispatcher {
    public final Handler handler;
    public final Consumer<Exception> sinkErrorListener;

    public AudioEventDispatcher(Handler handler, Consumer<Exception> sinkErrorListener) {
        this.handler = handler;
        this.sinkErrorListener = sinkErrorListener;
    }
}
