// Stand-in for the image-edit library's crop frame: a frame over the shown picture, free or held to a ratio, moved and resized by touch.
package com.stark.imgedit.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class CropImageView extends View {
    private final RectF mBounds = new RectF();
    private final RectF mCropRect = new RectF();
    private final Paint mShadePaint = new Paint();
    private final Paint mFramePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float mRatio = -1f;
    private float mLastX;
    private float mLastY;
    private boolean mResizing;

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mShadePaint.setColor(Color.argb(128, 0, 0, 0));
        mFramePaint.setStyle(Paint.Style.STROKE);
        mFramePaint.setColor(Color.WHITE);
        mFramePaint.setStrokeWidth(3 * getResources().getDisplayMetrics().density);
    }

    /** Sets the area the picture takes in this view; the frame is fitted into it. */
    public void setCropRect(RectF pictureRect) {
        mBounds.set(pictureRect);
        setRatio(mRatio);
    }

    /** Width/height of the frame; -1 frees it. The frame becomes the largest such rect centred in the picture. */
    public void setRatio(float ratio) {
        mRatio = ratio;
        float w = mBounds.width();
        float h = mBounds.height();
        if (ratio > 0 && h > 0) {
            if (w / h > ratio) {
                w = h * ratio;
            } else {
                h = w / ratio;
            }
        }
        mCropRect.set(mBounds.centerX() - w / 2, mBounds.centerY() - h / 2, mBounds.centerX() + w / 2, mBounds.centerY() + h / 2);
        invalidate();
    }

    public RectF getCropRect() {
        return new RectF(mCropRect);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            // A touch near the bottom-right corner resizes, anywhere else in the frame moves it.
            float reach = 24 * getResources().getDisplayMetrics().density;
            mResizing = Math.abs(x - mCropRect.right) < reach && Math.abs(y - mCropRect.bottom) < reach;
            if (!mResizing && !mCropRect.contains(x, y)) {
                return false;
            }
        } else if (event.getActionMasked() == MotionEvent.ACTION_MOVE) {
            if (mResizing) {
                float right = Math.max(mCropRect.left + 1, Math.min(mBounds.right, x));
                float bottom = Math.max(mCropRect.top + 1, Math.min(mBounds.bottom, y));
                if (mRatio > 0) {
                    bottom = mCropRect.top + (right - mCropRect.left) / mRatio;
                    if (bottom > mBounds.bottom) {
                        bottom = mBounds.bottom;
                        right = mCropRect.left + (bottom - mCropRect.top) * mRatio;
                    }
                }
                mCropRect.right = right;
                mCropRect.bottom = bottom;
            } else {
                float dx = Math.max(mBounds.left - mCropRect.left, Math.min(mBounds.right - mCropRect.right, x - mLastX));
                float dy = Math.max(mBounds.top - mCropRect.top, Math.min(mBounds.bottom - mCropRect.bottom, y - mLastY));
                mCropRect.offset(dx, dy);
            }
            invalidate();
        }
        mLastX = x;
        mLastY = y;
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mCropRect.isEmpty()) {
            return;
        }
        canvas.drawRect(0, 0, getWidth(), mCropRect.top, mShadePaint);
        canvas.drawRect(0, mCropRect.bottom, getWidth(), getHeight(), mShadePaint);
        canvas.drawRect(0, mCropRect.top, mCropRect.left, mCropRect.bottom, mShadePaint);
        canvas.drawRect(mCropRect.right, mCropRect.top, getWidth(), mCropRect.bottom, mShadePaint);
        canvas.drawRect(mCropRect, mFramePaint);
    }
}
