// Stand-in for the binding data binding generates for the camera kit's layout activity_ck_camera.
package com.stark.camera.kit.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.otaliastudios.cameraview.CameraView;
import com.stark.camera.kit.R;

public class ActivityCkCameraBinding extends ViewDataBinding {
    public final CameraView cameraView;

    public ActivityCkCameraBinding(View root) {
        super(null, root, 0);
        cameraView = root.findViewById(R.id.cameraView);
    }
}
