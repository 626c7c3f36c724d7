// Stand-in for the camera kit's angle screen: the tilt from accelerometer and magnetic readings, shown on the dial and as text.
package com.stark.camera.kit.angle;

import android.hardware.Sensor;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.view.View;

import com.stark.camera.kit.R;
import com.stark.camera.kit.databinding.ActivityCkAngleMeasureBinding;

import java.text.DecimalFormat;

import app.asynctask.ActivityClickListener;
import app.asynctask.AngleSensorListener;
import stark.common.basic.base.BaseNoModelActivity;

public class AngleMeasureActivity extends BaseNoModelActivity<ActivityCkAngleMeasureBinding> {
    public float[] mAccelerometerValues = new float[3];
    public float[] mMagneticFieldValues = new float[3];
    private final float[] mRotation = new float[9];
    private final float[] mOrientation = new float[3];
    private final DecimalFormat mFormat = new DecimalFormat("#.#°");
    private final SensorEventListener mSensorListener = new AngleSensorListener(this, 2);
    private SensorManager mSensorManager;

    @Override
    protected int onCreate() {
        return R.layout.activity_ck_angle_measure;
    }

    @Override
    protected void initView() {
        mDataBinding.cameraView.setLifecycleOwner(this);
        mDataBinding.backView.setOnClickListener(new ActivityClickListener(this, 6));
    }

    @Override
    protected void initData() {
    }

    public static void onBackClick(AngleMeasureActivity activity, View view) {
        activity.finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mSensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);
        mSensorManager.registerListener(mSensorListener, mSensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER), SensorManager.SENSOR_DELAY_GAME);
        mSensorManager.registerListener(mSensorListener, mSensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD), SensorManager.SENSOR_DELAY_UI);
    }

    @Override
    protected void onPause() {
        super.onPause();
        mSensorManager.unregisterListener(mSensorListener);
    }

    /** The pitch from the latest readings: the dial takes it signed, the text its size and its complement to 90°. */
    public void calculateOrientation() {
        SensorManager.getRotationMatrix(mRotation, null, mAccelerometerValues, mMagneticFieldValues);
        SensorManager.getOrientation(mRotation, mOrientation);
        float degree = (float) Math.toDegrees(mOrientation[1]);
        mDataBinding.angleView.setAngle(degree);
        degree = Math.abs(degree);
        mDataBinding.angleValueView.setText(mFormat.format(degree));
        mDataBinding.anglePairView.setText(mFormat.format(degree) + "\n" + mFormat.format(90F - degree));
    }
}
