/* Stand-in for the media player's shared utilities: warning log and the time offset's resolved flag. */
package util;

import android.util.Log;

public class MediaUtil {
    public static final Object timeLock = new Object();
    public static boolean timeResolved;

    public static void logWarning(String tag, String message, Throwable error) {
        Log.w(tag, message, error);
    }
}
