/* Stand-in for the camera kit's exposure bar: a horizontal bar whose progress follows the user's touch. */
package seekbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class SeekBarView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float maxProgress = 100.0f;
    private float progress;
    private OnSeekChangeListener listener;

    public SeekBarView(Context context) {
        this(context, null);
    }

    public SeekBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public float getMaxProgress() {
        return maxProgress;
    }

    public float getProgress() {
        return progress;
    }

    public void setOnSeekChangeListener(OnSeekChangeListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        if (width <= 0) {
            return false;
        }
        float rate = Math.max(0.0f, Math.min(1.0f, (event.getX() - getPaddingLeft()) / width));
        progress = rate * maxProgress;
        invalidate();
        if (listener != null) {
            listener.onSeekChanged(this, progress, true);
        }
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float left = getPaddingLeft();
        float width = getWidth() - left - getPaddingRight();
        float y = getHeight() / 2.0f;
        paint.setStrokeWidth(4.0f);
        paint.setColor(Color.LTGRAY);
        canvas.drawLine(left, y, left + width, y, paint);
        float x = left + width * progress / maxProgress;
        paint.setColor(Color.YELLOW);
        canvas.drawLine(left, y, x, y, paint);
        canvas.drawCircle(x, y, Math.min(y, 16.0f), paint);
    }
}
