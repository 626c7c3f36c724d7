// Stand-in for the image-edit library's rotate view: shows the picture turned by rotateAngle and mirrored by horizontalFlip (left-right) or verticalFlip (top-bottom).
package com.stark.imgedit.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

public class RotateImageView extends View {
    /** Degrees clockwise. */
    public float rotateAngle;
    /** Mirrored left-right. */
    public boolean horizontalFlip;
    /** Mirrored top-bottom. */
    public boolean verticalFlip;
    /** Whether the last drawing showed the picture turned, and shrunk by scale to stay within the view. */
    public boolean rotated;
    public boolean scaled;
    public float scale = 1f;
    private final Paint mPaint = new Paint(Paint.FILTER_BITMAP_FLAG);
    private final RectF mShown = new RectF();
    private Bitmap mBitmap;

    public RotateImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The picture and where it shows in this view before turning. */
    public void setBitmap(Bitmap bitmap, RectF shownRect) {
        mBitmap = bitmap;
        mShown.set(shownRect);
        invalidate();
    }

    public float getRotateAngle() {
        return rotateAngle;
    }

    /** -1 while mirrored left-right, else 1. */
    @Override
    public float getScaleX() {
        return horizontalFlip ? -1f : 1f;
    }

    /** -1 while mirrored top-bottom, else 1. */
    @Override
    public float getScaleY() {
        return verticalFlip ? -1f : 1f;
    }

    private static RectF turnedBounds(float width, float height, float degrees) {
        double radians = Math.toRadians(degrees);
        float cos = (float) Math.abs(Math.cos(radians));
        float sin = (float) Math.abs(Math.sin(radians));
        return new RectF(0, 0, width * cos + height * sin, width * sin + height * cos);
    }

    /** The size, in picture pixels, of the turned picture's bounding box. */
    public RectF getImageNewRect() {
        return turnedBounds(mBitmap.getWidth(), mBitmap.getHeight(), rotateAngle);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mBitmap == null) {
            return;
        }
        RectF turned = turnedBounds(mShown.width(), mShown.height(), rotateAngle);
        scale = Math.min(1f, Math.min(getWidth() / turned.width(), getHeight() / turned.height()));
        scaled = scale < 1f;
        rotated = rotateAngle % 360 != 0;
        canvas.save();
        canvas.translate(getWidth() / 2f, getHeight() / 2f);
        canvas.scale(scale * getScaleX(), scale * getScaleY());
        canvas.rotate(rotateAngle);
        float halfW = mShown.width() / 2;
        float halfH = mShown.height() / 2;
        canvas.drawBitmap(mBitmap, null, new RectF(-halfW, -halfH, halfW, halfH), mPaint);
        canvas.restore();
    }
}
