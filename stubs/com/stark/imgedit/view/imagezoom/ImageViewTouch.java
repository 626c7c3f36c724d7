// Stand-in for the image-edit library's zoomable ImageView: shows its picture fitted to the view and maps picture pixels to the view.
package com.stark.imgedit.view.imagezoom;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

import imagezoom.DisplayType;

public class ImageViewTouch extends ImageView {
    private boolean mScaleEnabled = true;

    public ImageViewTouch(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.MATRIX);
    }

    /**
     * The type is ignored and the picture is always fitted and centred, while the zoom library's
     * view lays its picture out by the type it is given.
     */
    public void setDisplayType(DisplayType type) {
        setScaleType(ScaleType.FIT_CENTER);
    }

    /** Pinch zoom is not rebuilt; the flag is kept. */
    public void setScaleEnabled(boolean scaleEnabled) {
        mScaleEnabled = scaleEnabled;
    }

    private RectF pictureRect() {
        Drawable drawable = getDrawable();
        if (drawable instanceof BitmapDrawable) {
            Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
            return new RectF(0, 0, bitmap.getWidth(), bitmap.getHeight());
        }
        return new RectF(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
    }

    /** The matrix that takes the picture's pixels to this view's coordinates, as it is drawn now. */
    public Matrix getImageViewMatrix() {
        Matrix matrix = new Matrix();
        Drawable drawable = getDrawable();
        if (drawable == null) {
            return matrix;
        }
        RectF picture = pictureRect();
        if (getScaleType() == ScaleType.FIT_CENTER) {
            matrix.setRectToRect(picture, new RectF(getPaddingLeft(), getPaddingTop(),
                    getWidth() - getPaddingRight(), getHeight() - getPaddingBottom()), Matrix.ScaleToFit.CENTER);
        } else {
            matrix.setScale(drawable.getIntrinsicWidth() / picture.width(), drawable.getIntrinsicHeight() / picture.height());
            matrix.postConcat(getImageMatrix());
            matrix.postTranslate(getPaddingLeft(), getPaddingTop());
        }
        return matrix;
    }

    /** Where the picture shows in this view. */
    public RectF getBitmapRect() {
        if (getDrawable() == null) {
            return null;
        }
        RectF rect = pictureRect();
        getImageViewMatrix().mapRect(rect);
        return rect;
    }
}
