// Stand-in for the stark SDK's compass: the heading from the accelerometer and the magnetic-field sensor.
package stark.common.basic.utils;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

import com.blankj.utilcode.util.Utils;

public class CompassUtil implements SensorEventListener {
    private static CompassUtil sInstance;

    private SensorManager mSensorManager;
    private IListener mListener;
    private float[] mGravity;
    private float[] mGeomagnetic;
    private int mAngle;

    public interface IListener {
        /** The heading, in whole degrees clockwise from north (0 to 359), moved from oldAngle to newAngle. */
        void onAngleChanged(int oldAngle, int newAngle);
    }

    public static synchronized CompassUtil getInstance() {
        if (sInstance == null) {
            sInstance = new CompassUtil();
        }
        return sInstance;
    }

    public void start(IListener listener) {
        stop();
        mListener = listener;
        mGravity = null;
        mGeomagnetic = null;
        mAngle = 0;
        mSensorManager = (SensorManager) Utils.getApp().getSystemService(Context.SENSOR_SERVICE);
        for (int type : new int[]{Sensor.TYPE_ACCELEROMETER, Sensor.TYPE_MAGNETIC_FIELD}) {
            Sensor sensor = mSensorManager.getDefaultSensor(type);
            if (sensor != null) {
                mSensorManager.registerListener(this, sensor, SensorManager.SENSOR_DELAY_UI);
            }
        }
    }

    public void stop() {
        if (mSensorManager != null) {
            mSensorManager.unregisterListener(this);
            mSensorManager = null;
        }
        mListener = null;
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        if (event.sensor.getType() == Sensor.TYPE_ACCELEROMETER) {
            mGravity = event.values.clone();
        } else if (event.sensor.getType() == Sensor.TYPE_MAGNETIC_FIELD) {
            mGeomagnetic = event.values.clone();
        }
        float[] rotation = new float[9];
        if (mGravity == null || mGeomagnetic == null
                || !SensorManager.getRotationMatrix(rotation, null, mGravity, mGeomagnetic)) {
            return;
        }
        float[] orientation = SensorManager.getOrientation(rotation, new float[3]);
        int angle = ((int) Math.round(Math.toDegrees(orientation[0])) + 360) % 360;
        if (angle != mAngle && mListener != null) {
            int old = mAngle;
            mAngle = angle;
            mListener.onAngleChanged(old, angle);
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }
}
