/* Stand-in for the media player's API 32 helper: sets the spatialization behavior on the platform builder. */
package audio;

import android.media.AudioAttributes;

public class Api32Helper {
    public static void setSpatializationBehavior(AudioAttributes.Builder builder, int behavior) {
        builder.setSpatializationBehavior(behavior);
    }
}
