// Stand-in for the binding data binding generates for the camera kit's layout activity_ck_angle_measure.
package com.stark.camera.kit.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.otaliastudios.cameraview.CameraView;
import com.stark.camera.kit.R;
import com.stark.camera.kit.angle.AngleView;

/**
 * Unlike a generated binding, it has no static inflate or bind methods; build it on an inflated
 * root.
 */
public class ActivityCkAngleMeasureBinding extends ViewDataBinding {
    public final CameraView cameraView;
    public final ImageView backView;
    public final TextView calibrateView;
    public final AngleView angleView;
    public final TextView angleValueView;
    public final TextView anglePairView;

    public ActivityCkAngleMeasureBinding(View root) {
        super(null, root, 0);
        cameraView = root.findViewById(R.id.cameraView);
        backView = root.findViewById(R.id.backView);
        calibrateView = root.findViewById(R.id.calibrateView);
        angleView = root.findViewById(R.id.angleView);
        angleValueView = root.findViewById(R.id.angleValueView);
        anglePairView = root.findViewById(R.id.anglePairView);
    }
}
