// Stand-in for utilcode's TimeUtils: formats millisecond times with cached patterns.
package com.blankj.utilcode.util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public final class TimeUtils {
    /** Per-thread cache of the formats made so far, by pattern. */
    private static final ThreadLocal<Map<String, SimpleDateFormat>> SDF_THREAD_LOCAL = ThreadLocal.withInitial(HashMap::new);

    private TimeUtils() {
    }

    public static String millis2String(long millis) {
        return millis2String(millis, "yyyy-MM-dd HH:mm:ss");
    }

    public static String millis2String(long millis, String pattern) {
        return SDF_THREAD_LOCAL.get().computeIfAbsent(pattern, p -> new SimpleDateFormat(p, Locale.getDefault()))
                .format(new Date(millis));
    }
}
