// Stand-in for DrawingView: the finger draws with the set brush on a transparent layer over what lies beneath.
package com.vilyever.drawingview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.vilyever.drawingview.brush.drawing.PenBrush;

public class DrawingView extends View {
    private PenBrush mBrush = PenBrush.defaultBrush();
    private Bitmap mLayer;
    private Canvas mLayerCanvas;
    private float mLastX;
    private float mLastY;

    public DrawingView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setBrush(PenBrush brush) {
        mBrush = brush;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (w > 0 && h > 0) {
            Bitmap layer = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            mLayerCanvas = new Canvas(layer);
            if (mLayer != null) {
                mLayerCanvas.drawBitmap(mLayer, 0, 0, null);
            }
            mLayer = layer;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mLayerCanvas == null) {
            return false;
        }
        float x = event.getX();
        float y = event.getY();
        Paint paint = mBrush.getPaint();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mLayerCanvas.drawPoint(x, y, paint);
                break;
            case MotionEvent.ACTION_MOVE:
            case MotionEvent.ACTION_UP:
                mLayerCanvas.drawLine(mLastX, mLastY, x, y, paint);
                break;
            default:
                return true;
        }
        mLastX = x;
        mLastY = y;
        invalidate();
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mLayer != null) {
            canvas.drawBitmap(mLayer, 0, 0, null);
        }
    }
}
