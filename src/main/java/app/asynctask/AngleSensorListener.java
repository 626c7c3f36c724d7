/*
 * Feeds sensor readings into one of three angle screens, chosen by the type code, with the stored
 * activity cast to that screen's class. Code 0 and the default branch store accelerometer or
 * magnetic-field values and then recompute orientation, so each reading refreshes the result from
 * the latest stored pair. Code 1 turns an accelerometer reading into a rotation of the pendant and
 * the dial. Accuracy changes have no effect in any branch.
 */
package app.asynctask;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;

import flc.ast.activity.AngleMeasureActivity;
import flc.ast.activity.PendantActivity;

import stark.common.basic.base.BaseNoModelActivity;

public final class AngleSensorListener implements SensorEventListener {
    public final int type;
    public final BaseNoModelActivity activity;

    public AngleSensorListener(BaseNoModelActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void onAccuracyChanged(Sensor sensor, int accuracy) {
        switch (type) {
            case 0:
                break;
            case 1:
                break;
            default:
                break;
        }
    }

    @Override
    public final void onSensorChanged(SensorEvent value) {
        switch (type) {
            case 0:
                {
                    int sensorType = value.sensor.getType();
                    AngleMeasureActivity angleMeasureActivity = (AngleMeasureActivity) this.activity;
                    if (sensorType == Sensor.TYPE_ACCELEROMETER) {
                        AngleMeasureActivity.setAccelerometerValues(angleMeasureActivity, value.values);
                    } else if (sensorType == Sensor.TYPE_MAGNETIC_FIELD) {
                        AngleMeasureActivity.setMagneticFieldValues(angleMeasureActivity, value.values);
                    }
                    // Recalculation runs after every event, even one from another sensor type,
                    // using whatever values were stored last.
                    AngleMeasureActivity.recalculateOrientation(angleMeasureActivity);
                    return;
                }
            case 1:
                if (value.sensor.getType() == Sensor.TYPE_ACCELEROMETER) {
                    // Negates the x-axis acceleration and scales it by 10 to get degrees; for
                    // example, 1.5 gives -15.
                    float angle = -value.values[0] * 10.0F;
                    PendantActivity pendantActivity = (PendantActivity) this.activity;
                    PendantActivity.setToDegrees(pendantActivity, angle);
                    // The label shows the negated target as an int, so a target of -15.0 displays
                    // as 15.
                    PendantActivity.updateDegreesText(pendantActivity, (int) -PendantActivity.getToDegrees(pendantActivity));
                    float fromDegrees = PendantActivity.getFromDegrees(pendantActivity);
                    // Both ends of the rotation add the same offset, so the offset shifts the dial
                    // without changing the swing. For example, going from 0 to -15 with an offset
                    // of 90 animates from 90 to 75.
                    float from = PendantActivity.getOffset(pendantActivity) + fromDegrees;
                    float toDegrees = PendantActivity.getToDegrees(pendantActivity);
                    float to = PendantActivity.getOffset(pendantActivity) + toDegrees;
                    // The pivot is at 0.5 relative to the view, its centre. The pendant and
                    // the dial share this animation, so they turn together.
                    Animation animation = new RotateAnimation(from, to, Animation.RELATIVE_TO_SELF, 0.5f,
                            Animation.RELATIVE_TO_SELF, 0.5f);
                    animation.setDuration(200L);
                    // Fill-after holds both views at the end angle once the 200 ms animation
                    // stops.
                    animation.setFillAfter(true);
                    pendantActivity.mDataBinding.ivPendant.startAnimation(animation);
                    pendantActivity.mDataBinding.ivDial.startAnimation(animation);
                    // Storing the target as the next start angle makes the next animation begin
                    // where this one ended.
                    PendantActivity.setFromDegrees(pendantActivity, PendantActivity.getToDegrees(pendantActivity));
                }
                return;
            default:
                {
                    int sensorType = value.sensor.getType();
                    com.stark.camera.kit.angle.AngleMeasureActivity angleMeasureActivity =
                            (com.stark.camera.kit.angle.AngleMeasureActivity) this.activity;
                    if (sensorType == Sensor.TYPE_ACCELEROMETER) {
                        // The event's values array is kept by reference, not copied.
                        angleMeasureActivity.mAccelerometerValues = value.values;
                    } else if (sensorType == Sensor.TYPE_MAGNETIC_FIELD) {
                        angleMeasureActivity.mMagneticFieldValues = value.values;
                    }
                    angleMeasureActivity.calculateOrientation();
                    return;
                }
        }
    }
}
