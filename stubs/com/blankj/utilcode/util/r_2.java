// Stand-in for utilcode's PathUtils: the app's internal files folder.
package com.blankj.utilcode.util;

public final class r_2 {
    private r_2() {
    }

    public static String b() {
        return i_2.p().getFilesDir().getAbsolutePath();
    }
}
