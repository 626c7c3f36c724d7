// Stand-in for CameraView's description of an opened camera: its exposure-correction range in EV.
package com.otaliastudios.cameraview;

public class CameraOptions {
    private final float mMinExposure;
    private final float mMaxExposure;

    CameraOptions(float minExposure, float maxExposure) {
        mMinExposure = minExposure;
        mMaxExposure = maxExposure;
    }

    public float getExposureCorrectionMinValue() {
        return mMinExposure;
    }

    public float getExposureCorrectionMaxValue() {
        return mMaxExposure;
    }
}
