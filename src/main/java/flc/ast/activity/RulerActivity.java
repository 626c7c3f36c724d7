/*
 * Shows the back camera's live preview under a translucent status bar with dark status text, with
 * a back button as its only control of its own. The camera handling lives in BaseCameraActivity,
 * which gets the lens and the target PreviewView from the two overrides at the end.
 */
package flc.ast.activity;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.camera.core.CameraSelector;
import androidx.camera.view.PreviewView;

import com.stark.camera.kit.BaseCameraActivity;

import flc.ast.R;
import flc.ast.databinding.ActivityRulerBinding;

import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.StatusBarUtils;

public class RulerActivity extends BaseCameraActivity<ActivityRulerBinding> {
    @Override
    public int onCreate() {
        StatusBarUtils.setStatusBarTranslate(this);
        StatusBarUtils.setSystemStatusTextColor(true, this);
        return R.layout.activity_ruler;
    }

    @Override
    public void initData() {
        mDataBinding.ivBack.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // FastClickUtil drops a click that comes too soon after the previous one.
        if (FastClickUtil.isFastClick()) return;
        if (view.getId() == R.id.ivBack) {
            onBackPressed();
        } else {
            super.onClick(view);
        }
    }

    @Override
    public int getLensFacing() {
        return CameraSelector.LENS_FACING_BACK;
    }

    @NonNull
    @Override
    public PreviewView getPreviewView() {
        return mDataBinding.previewView;
    }
}
