// Stand-in for the binding data binding generates for the camera kit's layout activity_ck_altimeter_def.
package com.stark.camera.kit.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.otaliastudios.cameraview.CameraView;
import com.stark.camera.kit.R;

/**
 * Unlike a generated binding, it has no static inflate or bind methods, so it must be built on an
 * already inflated root.
 */
public class ActivityCkAltimeterDefBinding extends ViewDataBinding {
    public final CameraView cameraView;
    public final ImageView backView;
    public final ImageView helpView;
    public final View typeView;
    public final TextView inGroundView;
    public final TextView notInGroundView;
    public final TextView heightView;
    public final ImageView inputHeightView;
    public final TextView preMeasureView;
    public final TextView measureView;

    public ActivityCkAltimeterDefBinding(View root) {
        super(null, root, 0);
        cameraView = root.findViewById(R.id.cameraView);
        backView = root.findViewById(R.id.backView);
        helpView = root.findViewById(R.id.helpView);
        typeView = root.findViewById(R.id.typeView);
        inGroundView = root.findViewById(R.id.inGroundView);
        notInGroundView = root.findViewById(R.id.notInGroundView);
        heightView = root.findViewById(R.id.heightView);
        inputHeightView = root.findViewById(R.id.inputHeightView);
        preMeasureView = root.findViewById(R.id.preMeasureView);
        measureView = root.findViewById(R.id.measureView);
    }
}
