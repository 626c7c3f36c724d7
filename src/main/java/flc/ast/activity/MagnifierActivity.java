/*
 * Shows a camera preview as a magnifier whose zoom follows a 0 to 100 seek bar. The bar's listener
 * calls the static applyZoom entry point, which maps the progress to the camera's zoom and writes
 * the same value back to the bar.
 */
package flc.ast.activity;

import app.asynctask.ActivityClickListener;
import app.asynctask.SeekBarListener;

import android.view.View;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.databinding.ActivityMagnifierBinding;

public class MagnifierActivity extends BaseAc<ActivityMagnifierBinding> {

    @Override
    public int onCreate() {
        return R.layout.activity_magnifier;
    }

    @Override
    public void initView() {
        mDataBinding.ivBack.setOnClickListener(new ActivityClickListener(this, 2));
        mDataBinding.cameraView.setLifecycleOwner(this);
    }

    @Override
    public void initData() {
        // The bar starts at 0, the preview's widest view.
        mDataBinding.zoomSeekBar.setMax(100);
        mDataBinding.zoomSeekBar.setProgress(0);
        mDataBinding.zoomSeekBar.setOnSeekBarChangeListener(new SeekBarListener(this, 0));
    }

    // 供点击与进度监听器调用的入口
    public static void onBackClick(MagnifierActivity activity, View view) {
        activity.closeActivity(view);
    }

    public static void applyZoom(MagnifierActivity activity, int magnify) {
        activity.setZoom(magnify);
    }

    private void closeActivity(View view) {
        finish();
    }

    private void setZoom(int magnify) {
        // Progress is scaled to a fraction, e.g. 50 gives 0.5 and 100 gives 1.0.
        mDataBinding.cameraView.setZoom(magnify / 100F);
        // Writing the progress back keeps the bar in step when this is called from anywhere other
        // than the bar itself.
        mDataBinding.zoomSeekBar.setProgress(magnify);
    }
}
