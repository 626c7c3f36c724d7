// Stand-in for the camera kit's angle dial: a half circle with a needle at the set tilt.
package com.stark.camera.kit.angle;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class AngleView extends View {
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float mAngle;

    public AngleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(4 * getResources().getDisplayMetrics().density);
    }

    /** Degrees from level; positive turns the needle up. */
    public void setAngle(float angle) {
        mAngle = angle;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        float radius = Math.min(cx, cy) * 0.9f;
        mPaint.setColor(Color.WHITE);
        canvas.drawCircle(cx, cy, radius, mPaint);
        canvas.drawLine(cx - radius, cy, cx + radius, cy, mPaint);
        double radians = Math.toRadians(mAngle);
        mPaint.setColor(Color.YELLOW);
        canvas.drawLine(cx, cy, cx + (float) (radius * Math.cos(radians)), cy - (float) (radius * Math.sin(radians)), mPaint);
    }
}
