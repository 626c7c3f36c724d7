// Stand-in for utilcode's Utils: the running Application.
package com.blankj.utilcode.util;

import android.app.Application;

public final class Utils {
    private Utils() {
    }

    /** The running Application, taken from the platform's ActivityThread each time. */
    public static Application getApp() {
        try {
            return (Application) Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("no application", e);
        }
    }
}
