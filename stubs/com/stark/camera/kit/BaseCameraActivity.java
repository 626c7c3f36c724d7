// Stand-in for the camera kit's base camera screen: a subclass names its lens and preview view; the stand-in camera shows no frames in it.
package com.stark.camera.kit;

import androidx.annotation.NonNull;
import androidx.camera.view.PreviewView;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.base.BaseNoModelActivity;

public abstract class BaseCameraActivity<DB extends ViewDataBinding> extends BaseNoModelActivity<DB> {
    public abstract int getLensFacing();

    @NonNull
    public abstract PreviewView getPreviewView();

    @Override
    protected void initView() {
        // The real kit binds a CameraX preview of getLensFacing() into getPreviewView() here;
        // there is no camera to bind, so the preview stays empty.
    }
}
