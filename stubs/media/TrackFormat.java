/* Stand-in for the media player's track format: the language, label and role flags a track is named by. */
package media;

public class TrackFormat {
    public final String language;
    public final String label;
    public final int roleFlags;

    public TrackFormat(String language, String label, int roleFlags) {
        this.language = language;
        this.label = label;
        this.roleFlags = roleFlags;
    }
}
