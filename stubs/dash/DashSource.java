/* Stand-in for the DASH media source: records each timeline resolution it is asked for. */
package dash;

public class DashSource {
    public int timelineResolutions;
    public boolean scheduleRefresh;
    public boolean timeOffsetResolved;

    public void resolveTimeline(boolean scheduleRefresh) {
        timelineResolutions++;
        this.scheduleRefresh = scheduleRefresh;
    }
}
