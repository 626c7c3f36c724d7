/* Stand-in for the media player's answer to a failed load: whether to retry it. */
package loading;

public final class LoadErrorDecision {
    public final boolean retry;

    public LoadErrorDecision(boolean retry) {
        this.retry = retry;
    }
}
