/* Stand-in for the media player's platform info: the API level its version checks read. */
package util;

import android.os.Build;

public class Platform {
    public static int sdkInt = Build.VERSION.SDK_INT;
}
