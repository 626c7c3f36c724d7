// Stand-in for the camera kit's ID-card camera screen: the captured picture it shows for confirming.
package com.stark.camera.kit.id;

import android.graphics.Bitmap;

import com.stark.camera.kit.R;
import com.stark.camera.kit.databinding.ActivityCkIdCameraBinding;

import stark.common.basic.base.BaseNoModelActivity;

public class IdCameraActivity extends BaseNoModelActivity<ActivityCkIdCameraBinding> {
    public Bitmap mCurBmp;

    @Override
    protected int onCreate() {
        return R.layout.activity_ck_id_camera;
    }

    @Override
    protected void initView() {
    }

    @Override
    protected void initData() {
    }
}
