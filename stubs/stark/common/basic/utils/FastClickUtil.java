// Stand-in for the stark SDK's double-tap guard: a click within 500 ms of the last one passed is a fast click.
package stark.common.basic.utils;

import android.os.SystemClock;

public class FastClickUtil {
    private static final long INTERVAL = 500;
    private static long sLastClick = Long.MIN_VALUE;

    /** True when this click follows the last accepted one too closely (a clock that went back starts afresh). */
    public static boolean isFastClick() {
        long now = SystemClock.elapsedRealtime();
        if (sLastClick != Long.MIN_VALUE && now >= sLastClick && now - sLastClick < INTERVAL) {
            return true;
        }
        sLastClick = now;
        return false;
    }
}
