/*
 * Measures tilt over a camera preview by combining accelerometer and magnetometer readings into an
 * orientation and showing its pitch. The sensor listener object passes new readings in through the
 * static setters and then asks for a recalculation. Registration follows onResume and onPause, so
 * sensors run only while the screen is visible. Calibrate stores the current pitch as a zero
 * offset that later readings subtract.
 */
package flc.ast.activity;

import app.asynctask.ActivityClickListener;
import app.asynctask.AngleSensorListener;

import android.hardware.Sensor;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.view.View;

import com.stark.camera.kit.databinding.ActivityCkAngleMeasureBinding;

import flc.ast.BaseAc;
import flc.ast.R;

import java.text.DecimalFormat;

public class AngleMeasureActivity extends BaseAc<ActivityCkAngleMeasureBinding> {

    private SensorManager mSensorManager;
    /**
     * The zero offset is in radians, since it is copied from mValues[1] and subtracted before the
     * conversion to degrees.
     */
    private float mDisDegree = 0.0F;
    private float mDegree = 0.0F;
    private float[] mAccelerometerValues = new float[3];
    private float[] mMagneticFieldValues = new float[3];
    /**
     * getOrientation fills this with azimuth, pitch and roll in radians; only index 1, the pitch,
     * is used.
     */
    private float[] mValues = new float[3];
    private float[] mInR = new float[9];
    private float[] mInclineMatrix = new float[9];
    /**
     * One decimal place at most, e.g. 12.34 shows as "12.3°" and 30.0 as "30°".
     */
    private DecimalFormat mDecimalFormat = new DecimalFormat("#.#°");
    private SensorEventListener mSensorEventListener = new AngleSensorListener(this, 0);

    @Override
    public int onCreate() {
        return R.layout.activity_ck_angle_measure;
    }

    @Override
    public void initView() {
        mDataBinding.cameraView.setLifecycleOwner(this);
        mDataBinding.calibrateView.setOnClickListener(new ActivityClickListener(this, 0));
        mDataBinding.cameraView.setRequestPermissions(false);
    }

    @Override
    public void initData() {
    }

    // 供点击监听器调用的入口
    public static void onCalibrateClick(AngleMeasureActivity activity, View view) {
        activity.onCalibrate(view);
    }

    private void onCalibrate(View view) {
        clickCalibrate();
    }

    private void clickCalibrate() {
        // The current pitch becomes the new zero, so the next calculation starts from 0 until the
        // device tilts again.
        mDisDegree = mValues[1];
        mDataBinding.angleView.setAngle(0F);
        mDataBinding.anglePairView.setText("0.0°");
    }

    @Override
    public void onResume() {
        super.onResume();
        registerSensorListener();
    }

    @Override
    public void onPause() {
        super.onPause();
        unregisterSensorListener();
    }

    private void registerSensorListener() {
        // A null manager doubles as the "not registered" flag, so a repeated onResume never
        // registers twice, and unregister clears it again.
        if (mSensorManager == null) {
            mSensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);
            Sensor accelerometerSensor = mSensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
            // Both sensors feed the same listener, the accelerometer at game rate and the
            // magnetometer at the slower UI rate.
            mSensorManager.registerListener(mSensorEventListener, accelerometerSensor,
                SensorManager.SENSOR_DELAY_GAME);
            Sensor megneticFieldSensor = mSensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD);
            mSensorManager.registerListener(mSensorEventListener, megneticFieldSensor,
                SensorManager.SENSOR_DELAY_UI);
        }
    }

    private void unregisterSensorListener() {
        if (mSensorManager != null) {
            mSensorManager.unregisterListener(mSensorEventListener);
            mSensorManager = null;
        }
    }

    private void calculateOrientation() {
        SensorManager.getRotationMatrix(mInR, mInclineMatrix, mAccelerometerValues, mMagneticFieldValues);
        SensorManager.getOrientation(mInR, mValues);
        // Example: a pitch of 0.7854 rad with no offset gives 45°; after calibrating at 0.5236 rad
        // the same pitch gives 15°.
        mDegree = (float) Math.toDegrees(mValues[1] - mDisDegree);
        mDataBinding.angleView.setAngle(mDegree);
        // The dial keeps the signed angle, but the text uses its size, e.g. -30° shows as 30° with
        // a complement of 60°.
        mDegree = Math.abs(mDegree);
        float angle = 90F - mDegree;
        mDataBinding.angleValueView.setText(mDecimalFormat.format(mDegree));
        mDataBinding.anglePairView.setText(mDecimalFormat.format(mDegree) + "\n" + mDecimalFormat.format(angle));
    }

    // 供传感器监听器调用的入口
    public static void setAccelerometerValues(AngleMeasureActivity activity, float[] accelerometerValues) {
        // The listener's array is kept by reference, not copied into the preallocated one.
        activity.mAccelerometerValues = accelerometerValues;
    }

    public static void setMagneticFieldValues(AngleMeasureActivity activity, float[] magneticFieldValues) {
        activity.mMagneticFieldValues = magneticFieldValues;
    }

    public static void recalculateOrientation(AngleMeasureActivity activity) {
        activity.calculateOrientation();
    }
}
