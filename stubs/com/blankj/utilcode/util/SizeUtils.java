// Stand-in for utilcode's SizeUtils: dp to pixels.
package com.blankj.utilcode.util;

public final class SizeUtils {
    private SizeUtils() {
    }

    /** dp in pixels for this screen. */
    public static int dp2px(float dp) {
        return (int) (dp * Utils.getApp().getResources().getDisplayMetrics().density + 0.5f);
    }
}
