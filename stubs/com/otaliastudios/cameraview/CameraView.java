// Stand-in for CameraView: opens and closes with its lifecycle owner and keeps zoom and exposure; it shows no frames.
package com.otaliastudios.cameraview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import java.util.ArrayList;
import java.util.List;

public class CameraView extends FrameLayout {
    private final List<CameraListener> mListeners = new ArrayList<>();
    private CameraOptions mOptions;
    private boolean mRequestPermissions = true;
    private float mZoom;
    private float mExposureCorrection;

    public CameraView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setLifecycleOwner(LifecycleOwner owner) {
        owner.getLifecycle().addObserver((LifecycleEventObserver) (source, event) -> {
            if (event == Lifecycle.Event.ON_RESUME) {
                open();
            } else if (event == Lifecycle.Event.ON_PAUSE) {
                // The real CameraView closes the camera here and calls onCameraClosed on its
                // listeners; this stub does neither.
                mOptions = null;
            }
        });
    }

    /**
     * The real CameraView reads these options from the device's camera; this stub always reports
     * the same fixed range.
     */
    private void open() {
        // A typical phone camera corrects exposure by two stops either way.
        mOptions = new CameraOptions(-2f, 2f);
        for (CameraListener listener : mListeners) {
            listener.onCameraOpened(mOptions);
        }
    }

    public void addCameraListener(CameraListener listener) {
        mListeners.add(listener);
    }

    public void setRequestPermissions(boolean requestPermissions) {
        mRequestPermissions = requestPermissions;
    }

    /** Zoom from 0 (none) to 1 (the most the camera has). */
    public void setZoom(float zoom) {
        mZoom = Math.max(0f, Math.min(1f, zoom));
    }

    public float getZoom() {
        return mZoom;
    }

    /** Exposure correction in EV, kept within the open camera's range. */
    public void setExposureCorrection(float ev) {
        if (mOptions != null) {
            mExposureCorrection = Math.max(mOptions.getExposureCorrectionMinValue(),
                    Math.min(mOptions.getExposureCorrectionMaxValue(), ev));
        }
    }

    public float getExposureCorrection() {
        return mExposureCorrection;
    }
}
