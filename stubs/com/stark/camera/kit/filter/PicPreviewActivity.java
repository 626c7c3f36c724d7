// Stand-in for the camera kit's taken-picture preview: the watermark to stamp and the resulting picture.
package com.stark.camera.kit.filter;

import android.graphics.Bitmap;

import com.stark.camera.kit.R;
import com.stark.camera.kit.databinding.ActivityCkPicPreviewBinding;

import stark.common.basic.base.BaseNoModelActivity;

public class PicPreviewActivity extends BaseNoModelActivity<ActivityCkPicPreviewBinding> {
    /** Stamped on the picture with its top-left corner at these fractions of the picture's size. */
    public static Bitmap watermarkBitmap;
    public static float watermarkLeftRate;
    public static float watermarkTopRate;

    public Bitmap mRetBitmap;

    @Override
    protected int onCreate() {
        return R.layout.activity_ck_pic_preview;
    }

    @Override
    protected void initView() {
    }

    @Override
    protected void initData() {
    }
}
