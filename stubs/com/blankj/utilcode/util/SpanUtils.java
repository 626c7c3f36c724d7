// Stand-in for utilcode's SpanUtils: appends text pieces (optionally coloured) and images into mBuilder.
package com.blankj.utilcode.util;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.widget.TextView;

public final class SpanUtils {
    private static final int COLOR_DEFAULT = 0xFEFFFFFF;
    private static final int TYPE_CHAR_SEQUENCE = 0;
    private static final int TYPE_IMAGE = 1;

    /** The span text buffer the pieces go into. */
    public static class SerializableSpannableStringBuilder extends SpannableStringBuilder {
    }

    /** Target view the built text is meant for. */
    public TextView mTextView;
    /** Text of the pending piece. */
    public CharSequence mText;
    /** Foreground colour of the pending piece. */
    public int foregroundColor = COLOR_DEFAULT;
    /** Drawable resource of the pending image. */
    public int imageResourceId = -1;
    /** The buffer the pieces go into. */
    public SerializableSpannableStringBuilder mBuilder;
    /** Set once the text has been built. */
    public boolean isCreated;
    /** Kind of the pending piece: 0 text, 1 image, -1 none. */
    public int mType = -1;

    /** Appends text: the pending piece goes into the buffer and text becomes the pending one. */
    public void append(CharSequence text) {
        applyLast();
        mType = TYPE_CHAR_SEQUENCE;
        mText = text;
    }

    /** Writes the pending piece into the buffer with its style, then resets the style. */
    public void applyLast() {
        if (isCreated) {
            return;
        }
        int start = mBuilder.length();
        if (mType == TYPE_CHAR_SEQUENCE) {
            mBuilder.append(mText);
            if (foregroundColor != COLOR_DEFAULT) {
                mBuilder.setSpan(new ForegroundColorSpan(foregroundColor), start, mBuilder.length(),
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        } else if (mType == TYPE_IMAGE) {
            Context context = mTextView != null ? mTextView.getContext() : Utils.getApp();
            mBuilder.append("<img>");
            mBuilder.setSpan(new ImageSpan(context, imageResourceId), start, mBuilder.length(),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        mType = -1;
        setDefault();
    }

    /** Resets the style of the next piece. */
    public void setDefault() {
        foregroundColor = COLOR_DEFAULT;
        imageResourceId = -1;
    }
}
