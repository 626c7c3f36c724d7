/* Stand-in for the DASH source's time-offset load callback: a resolved offset resolves the source's timeline. */
package dash;

public class TimeOffsetCallback {
    public final DashSource source;

    public TimeOffsetCallback(DashSource source) {
        this.source = source;
    }

    public void onTimeResolved() {
        source.timeOffsetResolved = true;
        source.resolveTimeline(true);
    }
}
