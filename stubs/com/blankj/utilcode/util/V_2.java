// Stand-in for utilcode's ToastUtils: shows a short toast on the main thread.
package com.blankj.utilcode.util;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

public final class V_2 {
    private V_2() {
    }

    public static void a(int resId) {
        b(i_2.p().getString(resId));
    }

    public static void b(CharSequence text) {
        Runnable show = () -> Toast.makeText(i_2.p(), text, Toast.LENGTH_SHORT).show();
        if (Looper.myLooper() == Looper.getMainLooper()) {
            show.run();
        } else {
            new Handler(Looper.getMainLooper()).post(show);
        }
    }
}
