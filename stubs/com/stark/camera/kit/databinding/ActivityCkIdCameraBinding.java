// Stand-in for the binding data binding generates for the camera kit's layout activity_ck_id_camera.
package com.stark.camera.kit.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.stark.camera.kit.R;

/**
 * Has none of the static inflate or bind methods a generated binding has.
 */
public class ActivityCkIdCameraBinding extends ViewDataBinding {
    public final View cameraContainer;
    public final View frameOverlay;
    public final ImageView ivResult;
    public final View captureControls;
    public final View confirmControls;

    public ActivityCkIdCameraBinding(View root) {
        super(null, root, 0);
        cameraContainer = root.findViewById(R.id.cameraContainer);
        frameOverlay = root.findViewById(R.id.frameOverlay);
        ivResult = root.findViewById(R.id.ivResult);
        captureControls = root.findViewById(R.id.captureControls);
        confirmControls = root.findViewById(R.id.confirmControls);
    }
}
