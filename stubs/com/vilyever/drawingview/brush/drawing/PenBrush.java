// Stand-in for DrawingView's pen brush: a round stroke of a size and colour, or an eraser that clears what it passes over.
package com.vilyever.drawingview.brush.drawing;

import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;

public class PenBrush {
    private float mSize = 10f;
    private int mColor = Color.BLACK;
    private boolean mIsEraser;

    public static PenBrush defaultBrush() {
        return new PenBrush();
    }

    public void setSize(float size) {
        mSize = size;
    }

    public void setColor(int color) {
        mColor = color;
    }

    public void setIsEraser(boolean isEraser) {
        mIsEraser = isEraser;
    }

    /** The paint one stroke of this brush is drawn with. */
    public Paint getPaint() {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setStrokeWidth(mSize);
        paint.setColor(mColor);
        if (mIsEraser) {
            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        }
        return paint;
    }
}
