// Stand-in for the image-edit library's sticker layer: added stickers show over the picture and move by touch; the help frame marks the current one.
package com.stark.imgedit.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class StickerView extends View {
    private final List<Bitmap> mBitmaps = new ArrayList<>();
    private final List<RectF> mRects = new ArrayList<>();
    private final Paint mPaint = new Paint(Paint.FILTER_BITMAP_FLAG);
    private final Paint mFramePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int mCurrent = -1;
    private boolean mShowHelpTool = true;
    private float mLastX;
    private float mLastY;

    public StickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mFramePaint.setStyle(Paint.Style.STROKE);
        mFramePaint.setColor(Color.WHITE);
        mFramePaint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
    }

    /** Adds a sticker in the middle, its longer side a third of the view's shorter side. */
    public void addSticker(Bitmap bitmap) {
        float side = Math.min(getWidth(), getHeight()) / 3f;
        float scale = side > 0 ? side / Math.max(bitmap.getWidth(), bitmap.getHeight()) : 1f;
        float w = bitmap.getWidth() * scale;
        float h = bitmap.getHeight() * scale;
        mBitmaps.add(bitmap);
        mRects.add(new RectF((getWidth() - w) / 2, (getHeight() - h) / 2, (getWidth() + w) / 2, (getHeight() + h) / 2));
        mCurrent = mBitmaps.size() - 1;
        mShowHelpTool = true;
        invalidate();
    }

    public void setShowHelpToolFlag(boolean show) {
        mShowHelpTool = show;
        invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            mCurrent = -1;
            for (int k = mRects.size() - 1; k >= 0 && mCurrent < 0; k--) {
                if (mRects.get(k).contains(x, y)) {
                    mCurrent = k;
                }
            }
            mShowHelpTool = mCurrent >= 0;
            invalidate();
        } else if (event.getActionMasked() == MotionEvent.ACTION_MOVE && mCurrent >= 0) {
            mRects.get(mCurrent).offset(x - mLastX, y - mLastY);
            invalidate();
        }
        mLastX = x;
        mLastY = y;
        return mCurrent >= 0;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        for (int k = 0; k < mBitmaps.size(); k++) {
            canvas.drawBitmap(mBitmaps.get(k), null, mRects.get(k), mPaint);
        }
        if (mShowHelpTool && mCurrent >= 0) {
            canvas.drawRect(mRects.get(mCurrent), mFramePaint);
        }
    }
}
