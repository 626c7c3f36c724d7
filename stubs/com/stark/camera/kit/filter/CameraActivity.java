// Stand-in for the camera kit's filter camera screen: its camera view and the options the opened camera reports.
package com.stark.camera.kit.filter;

import com.otaliastudios.cameraview.CameraListener;
import com.otaliastudios.cameraview.CameraOptions;
import com.stark.camera.kit.R;
import com.stark.camera.kit.databinding.ActivityCkCameraBinding;

import stark.common.basic.base.BaseNoModelActivity;

public class CameraActivity extends BaseNoModelActivity<ActivityCkCameraBinding> {
    public CameraOptions mCameraOptions;

    @Override
    protected int onCreate() {
        return R.layout.activity_ck_camera;
    }

    @Override
    protected void initView() {
        mDataBinding.cameraView.setLifecycleOwner(this);
        mDataBinding.cameraView.addCameraListener(new CameraListener() {
            @Override
            public void onCameraOpened(CameraOptions options) {
                mCameraOptions = options;
            }
        });
    }

    @Override
    protected void initData() {
    }
}
