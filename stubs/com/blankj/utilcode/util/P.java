// Stand-in for utilcode's TimeUtils: formats millisecond times with cached patterns.
package com.blankj.utilcode.util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public final class P {
    /** Per-thread cache of the formats made so far, by pattern. */
    public static final ThreadLocal<Map<String, SimpleDateFormat>> a = ThreadLocal.withInitial(HashMap::new);

    private P() {
    }

    public static String a(long millis) {
        return b(millis, "yyyy-MM-dd HH:mm:ss");
    }

    public static String b(long millis, String pattern) {
        return a.get().computeIfAbsent(pattern, p -> new SimpleDateFormat(p, Locale.getDefault()))
                .format(new Date(millis));
    }
}
