// Stand-in for utilcode's ConvertUtils: a byte count as text.
package com.blankj.utilcode.util;

import java.util.Locale;

public final class ConvertUtils {
    private ConvertUtils() {
    }

    /** A byte count as text in the largest fitting unit, e.g. byte2FitMemorySize(1536, 2) gives "1.50KB". */
    public static String byte2FitMemorySize(long bytes, int precision) {
        String[] units = {"B", "KB", "MB", "GB", "TB"};
        double size = bytes;
        int unit = 0;
        while (size >= 1024 && unit < units.length - 1) {
            size /= 1024;
            unit++;
        }
        return String.format(Locale.getDefault(), "%." + precision + "f" + units[unit], size);
    }
}
