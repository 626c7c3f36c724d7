/* Stand-in for the media player's audio renderer: renders nothing, only reports through its dispatcher. */
package audio;

public class AudioRenderer {
    public final AudioEventDispatcher eventDispatcher;

    public AudioRenderer(AudioEventDispatcher eventDispatcher) {
        this.eventDispatcher = eventDispatcher;
    }
}
