/* Stand-in for the media player's API 29 helper: sets the capture policy on the platform builder. */
package audio;

import android.media.AudioAttributes;

public class Api29Helper {
    public static void setCapturePolicy(AudioAttributes.Builder builder, int capturePolicy) {
        builder.setAllowedCapturePolicy(capturePolicy);
    }
}
