/* Stand-in for the mediation adapter's logger: writes ad events to the log. */
package logger;

import android.util.Log;

public class AdLogger {
    public static void log(String message) {
        Log.d("AdLogger", message);
    }
}
