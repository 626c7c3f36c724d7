/*
 * Shows a rear-camera preview and a label that reads level or inclined, based on accelerometer
 * readings. The camera base class gets the layout, lens and preview view from this class. initData
 * wires the back button and registers an AngleSensorListener, and onDestroy unregisters it. The
 * static accessors give that listener read and write access to the from/to angles and the offset.
 * They also let it pass an integer angle to setDegreesText, which colors the label blue inside the
 * level band and red outside it.
 */
package flc.ast.activity;

import app.asynctask.AngleSensorListener;

import android.content.Context;
import android.graphics.Color;
import android.hardware.Sensor;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.camera.core.CameraSelector;
import androidx.camera.view.PreviewView;

import com.stark.camera.kit.BaseCameraActivity;

import flc.ast.R;
import flc.ast.databinding.ActivityPendantBinding;

import stark.common.basic.utils.StatusBarUtils;

public class PendantActivity extends BaseCameraActivity<ActivityPendantBinding> {

    private SensorManager mSensorManager;
    /**
     * Built once with the activity, so the same instance is passed to both registerListener and
     * unregisterListener and the pair matches.
     */
    private SensorEventListener mSensorEventListener = new AngleSensorListener(this, 1);
    /**
     * Angle state that the listener reaches through the static accessors; mFromDegrees starts at 0
     * and mToDegrees at the float default of 0.
     */
    private float mFromDegrees = 0f;
    private float mToDegrees;
    /**
     * Centre of the level band used by setDegreesText; at 0 the band is the open range from -2 to
     * 2.
     */
    private int mOffset = 0;

    // Accessors used by the sensor listener.
    public static float getFromDegrees(PendantActivity activity) {
        return activity.mFromDegrees;
    }

    public static int getOffset(PendantActivity activity) {
        return activity.mOffset;
    }

    public static float getToDegrees(PendantActivity activity) {
        return activity.mToDegrees;
    }

    public static void setFromDegrees(PendantActivity activity, float fromDegrees) {
        activity.mFromDegrees = fromDegrees;
    }

    public static void setToDegrees(PendantActivity activity, float toDegrees) {
        activity.mToDegrees = toDegrees;
    }

    public static void updateDegreesText(PendantActivity activity, int degrees) {
        activity.setDegreesText(degrees);
    }

    public static void onBackClick(PendantActivity activity, View view) {
        activity.finishOnClick(view);
    }

    @Override
    public int getLensFacing() {
        // Fixed to the rear camera; the base class asks for this when it binds the preview.
        return CameraSelector.LENS_FACING_BACK;
    }

    @Override
    public int onCreate() {
        // Status bar setup runs before the layout id is handed back to the base class.
        StatusBarUtils.setStatusBarTranslate(this);
        StatusBarUtils.setSystemStatusTextColor(true, this);
        return R.layout.activity_pendant;
    }

    @Override
    public void initData() {
        mDataBinding.ivBack.setOnClickListener(v -> finishOnClick(v));
        initSensor();
    }

    private void finishOnClick(View v) {
        finish();
    }

    @NonNull
    @Override
    public PreviewView getPreviewView() {
        return mDataBinding.previewView;
    }

    private void initSensor() {
        // getDefaultSensor returns null when the device has no accelerometer.
        mSensorManager = (SensorManager) getSystemService(Context.SENSOR_SERVICE);
        Sensor sensor = mSensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        mSensorManager.registerListener(mSensorEventListener, sensor, SensorManager.SENSOR_DELAY_NORMAL);
    }

    private void deInitSensor() {
        // Guards against onDestroy running before initSensor has set the manager.
        if (mSensorManager != null) {
            mSensorManager.unregisterListener(mSensorEventListener);
        }
    }

    // Within two degrees of the offset counts as level.
    private void setDegreesText(int degrees) {
        // Both bounds are exclusive: with mOffset 0, readings -1, 0 and 1 count as level, while 2
        // and -2 count as inclined.
        if (degrees > mOffset - 2 && degrees < mOffset + 2) {
            mDataBinding.tvDegrees.setText(R.string.fix_level);
            mDataBinding.tvDegrees.setTextColor(Color.BLUE);
        } else {
            mDataBinding.tvDegrees.setText(R.string.inclined);
            mDataBinding.tvDegrees.setTextColor(Color.RED);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering stops readings from reaching the listener, which holds this activity, once
        // the activity is destroyed.
        deInitSensor();
    }
}
