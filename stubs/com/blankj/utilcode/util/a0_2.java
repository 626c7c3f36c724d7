// Stand-in for utilcode's StringUtils: the blank check.
package com.blankj.utilcode.util;

public final class a0_2 {
    private a0_2() {
    }

    /** True when s is null or holds only whitespace. */
    public static boolean g(String s) {
        return s == null || s.trim().isEmpty();
    }
}
