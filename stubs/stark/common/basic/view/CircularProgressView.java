// Stand-in for the stark SDK's ring progress view: a background ring and a progress arc from the top, animated to each new value.
package stark.common.basic.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

public class CircularProgressView extends View {
    private final Paint mBackPaint = ring();
    private final Paint mProgPaint = ring();
    private final RectF mRect = new RectF();
    private float mProgress;

    public CircularProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private static Paint ring() {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        return paint;
    }

    public void setBackColor(int colorRes) {
        mBackPaint.setColor(getContext().getColor(colorRes));
        invalidate();
    }

    public void setBackWidth(int width) {
        mBackPaint.setStrokeWidth(width);
        invalidate();
    }

    public void setProgColor(int colorRes) {
        mProgPaint.setColor(getContext().getColor(colorRes));
        invalidate();
    }

    public void setProgWidth(int width) {
        mProgPaint.setStrokeWidth(width);
        invalidate();
    }

    /** Moves the arc to progress (0 to 100) over duration milliseconds. */
    public void setProgress(int progress, long duration) {
        ValueAnimator animator = ValueAnimator.ofFloat(mProgress, progress);
        animator.setDuration(duration);
        animator.addUpdateListener(a -> {
            mProgress = (float) a.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float inset = Math.max(mBackPaint.getStrokeWidth(), mProgPaint.getStrokeWidth()) / 2;
        mRect.set(inset, inset, getWidth() - inset, getHeight() - inset);
        canvas.drawArc(mRect, 0, 360, false, mBackPaint);
        canvas.drawArc(mRect, -90, 360 * mProgress / 100, false, mProgPaint);
    }
}
