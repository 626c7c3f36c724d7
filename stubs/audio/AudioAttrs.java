/* Stand-in for the media player's audio attributes: the values that become platform AudioAttributes. */
package audio;

public class AudioAttrs {
    public final int contentType;
    public final int flags;
    public final int usage;
    public final int capturePolicy;
    public final int spatializationBehavior;

    public AudioAttrs(int contentType, int flags, int usage, int capturePolicy, int spatializationBehavior) {
        this.contentType = contentType;
        this.flags = flags;
        this.usage = usage;
        this.capturePolicy = capturePolicy;
        this.spatializationBehavior = spatializationBehavior;
    }
}
