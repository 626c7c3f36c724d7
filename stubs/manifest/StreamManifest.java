/* Stand-in for the media player's DASH manifest: the stream's base URL, kind, duration and tracks. */
package manifest;

import java.util.List;

import media.TrackFormat;

public class StreamManifest {
    public final String baseUrl;
    public final boolean dynamic;
    // -1 when the manifest gives no duration.
    public final long durationMs;
    // One format for each adaptation set, in manifest order.
    public final List<TrackFormat> formats;

    public StreamManifest(String baseUrl, boolean dynamic, long durationMs, List<TrackFormat> formats) {
        this.baseUrl = baseUrl;
        this.dynamic = dynamic;
        this.durationMs = durationMs;
        this.formats = formats;
    }
}
