/*
 * Turns each heading change reported by CompassUtil into a 200 ms linear rotation of the compass
 * image and a new angle label.
 */
package app.asynctask;

import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;

import flc.ast.activity.CompassActivity;

import stark.common.basic.utils.CompassUtil;

public final class CompassAngleListener implements CompassUtil.IListener {
    public final CompassActivity activity;

    public CompassAngleListener(CompassActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAngleChanged(int oldAngle, int newAngle) {
        // Angles are negated so the dial turns against the heading. The pivot is at 0.5 relative
        // to the parent, its centre.
        Animation rotateAnimation = new RotateAnimation(-oldAngle, -newAngle, Animation.RELATIVE_TO_PARENT, 0.5f,
                Animation.RELATIVE_TO_PARENT, 0.5f);
        rotateAnimation.setDuration(200L);
        rotateAnimation.setInterpolator(new LinearInterpolator());
        // Fill-after holds the image at the new angle. The next animation starts from its own
        // oldAngle, so the turns stay smooth only if each oldAngle equals the previous newAngle.
        rotateAnimation.setFillAfter(true);
        activity.mDataBinding.ivCompass.startAnimation(rotateAnimation);
        // The label is formatted by the activity from the raw newAngle, not from its negation.
        activity.mDataBinding.tvAngle.setText(
                CompassActivity.angleTextOf(activity, newAngle));
    }
}
