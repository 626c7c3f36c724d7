// Stand-in for the camera kit's altimeter: the height of what the camera aims at, from the phone's tilt and the user's height.
package com.stark.camera.kit.height;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

import com.blankj.utilcode.util.Utils;
import com.stark.camera.kit.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The camera is held at the user's height (cm). Pre-measure aims at the ground under the object
 * and gives the distance to it; for an object not on the ground, a second pre-measure aims at its
 * bottom. Measure aims at the top and gives the height, from the ground or from that bottom.
 */
public final class Altimeter implements SensorEventListener {
    public interface IListener {
        void onRet(List<AltimeterRetItem> rets);
    }

    private static final Altimeter sInstance = new Altimeter();

    private final List<HeightChangeListener> mHeightListeners = new ArrayList<>();
    private final float[] mGravity = new float[3];
    private SensorManager mSensorManager;
    private IListener mListener;
    private AltimeterType mType = AltimeterType.IN_GROUND;
    private float mHumanHeight = 170f;
    private float mDistance = Float.NaN;
    private float mBottom = Float.NaN;

    public static Altimeter getInstance() {
        return sInstance;
    }

    public void startListenSensor() {
        mSensorManager = (SensorManager) Utils.getApp().getSystemService(Context.SENSOR_SERVICE);
        mSensorManager.registerListener(this, mSensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER),
                SensorManager.SENSOR_DELAY_UI);
    }

    public void stopListenSensor() {
        if (mSensorManager != null) {
            mSensorManager.unregisterListener(this);
            mSensorManager = null;
        }
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        System.arraycopy(event.values, 0, mGravity, 0, 3);
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    public void setListener(IListener listener) {
        mListener = listener;
    }

    public void addHeightChangeListener(HeightChangeListener listener) {
        mHeightListeners.add(listener);
    }

    public void delHeightChangeListener(HeightChangeListener listener) {
        mHeightListeners.remove(listener);
    }

    public AltimeterType getAltimeterType() {
        return mType;
    }

    /** A new type starts the steps again. */
    public void setAltimeterType(AltimeterType type) {
        mType = type;
        mDistance = Float.NaN;
        mBottom = Float.NaN;
    }

    public float getHumanHeight() {
        return mHumanHeight;
    }

    public void setHumanHeight(float humanHeight) {
        mHumanHeight = humanHeight;
        for (HeightChangeListener listener : new ArrayList<>(mHeightListeners)) {
            listener.onHeightChanged(Math.round(humanHeight));
        }
    }

    /** Radians between the camera's line of sight (out of the back, -z) and straight down. */
    private double tilt() {
        double g = Math.sqrt(mGravity[0] * mGravity[0] + mGravity[1] * mGravity[1] + mGravity[2] * mGravity[2]);
        return Math.acos(mGravity[2] / g);
    }

    /** Height above the ground of the point aimed at, mDistance away. */
    private float aimedHeight() {
        return (float) (mHumanHeight - mDistance / Math.tan(tilt()));
    }

    public void executePre() {
        if (mType == AltimeterType.NOT_IN_GROUND && !Float.isNaN(mDistance) && Float.isNaN(mBottom)) {
            mBottom = aimedHeight();
        } else {
            mDistance = (float) (mHumanHeight * Math.tan(tilt()));
            mBottom = Float.NaN;
        }
        report(Float.NaN);
    }

    public void executeMeasure() {
        if (Float.isNaN(mDistance)) {
            return;
        }
        report(aimedHeight() - (Float.isNaN(mBottom) ? 0 : mBottom));
    }

    private void report(float height) {
        if (mListener == null) {
            return;
        }
        Context context = Utils.getApp();
        List<AltimeterRetItem> rets = new ArrayList<>();
        rets.add(new AltimeterRetItem(context.getString(R.string.ck_ret_distance), context.getString(R.string.ck_ret_meters, mDistance / 100)));
        if (!Float.isNaN(mBottom)) {
            rets.add(new AltimeterRetItem(context.getString(R.string.ck_ret_bottom), context.getString(R.string.ck_ret_meters, mBottom / 100)));
        }
        if (!Float.isNaN(height)) {
            rets.add(new AltimeterRetItem(context.getString(R.string.ck_ret_height), context.getString(R.string.ck_ret_meters, height / 100)));
        }
        mListener.onRet(rets);
    }
}
