// Stand-in for utilcode's SpanUtils: appends text pieces (optionally coloured) and images into s.
package com.blankj.utilcode.util;

import android.content.Context;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.widget.TextView;

public final class H_2 {
    private static final int NO_COLOR = 0xFEFFFFFF;
    private static final int TYPE_TEXT = 0;
    private static final int TYPE_IMAGE = 1;

    /** Target view the built text is meant for. */
    public TextView a;
    /** Text of the pending piece. */
    public CharSequence b;
    /** Foreground colour of the pending piece. */
    public int d = NO_COLOR;
    /** Drawable resource of the pending image. */
    public int q = -1;
    /** The buffer the pieces go into. */
    public E_2 s;
    /** Set once the text has been built. */
    public boolean t;
    /** Kind of the pending piece: 0 text, 1 image, -1 none. */
    public int u = -1;

    /** Appends text: the pending piece goes into the buffer and text becomes the pending one. */
    public void a(CharSequence text) {
        b();
        u = TYPE_TEXT;
        b = text;
    }

    /** Writes the pending piece into the buffer with its style, then resets the style. */
    public void b() {
        if (t) {
            return;
        }
        int start = s.length();
        if (u == TYPE_TEXT) {
            s.append(b);
            if (d != NO_COLOR) {
                s.setSpan(new ForegroundColorSpan(d), start, s.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        } else if (u == TYPE_IMAGE) {
            Context context = a != null ? a.getContext() : i_2.p();
            s.append("<img>");
            s.setSpan(new ImageSpan(context, q), start, s.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        u = -1;
        c();
    }

    /** Resets the style of the next piece. */
    public void c() {
        d = NO_COLOR;
        q = -1;
    }
}
