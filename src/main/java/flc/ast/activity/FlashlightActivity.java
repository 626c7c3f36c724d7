/*
 * Turns the phone's torch on and off with the camera2 CameraManager, using the first camera id.
 * The switch button flips the isSwitch flag and its images, then asks the system to set the torch
 * to match. A failed switch-on resets the screen to off, and destroying the activity always
 * switches the torch off.
 */
package flc.ast.activity;

import app.asynctask.ActivityClickListener;

import android.content.Context;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraManager;
import android.os.Build;
import android.view.View;

import androidx.annotation.RequiresApi;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.databinding.ActivityFlashlightBinding;

public class FlashlightActivity extends BaseAc<ActivityFlashlightBinding> {

    /**
     * The flag drives both the images and the next torch request; it starts false, matching the
     * off images.
     */
    private boolean isSwitch = false;
    private CameraManager mCamera;
    private String mCameraId;

    @Override
    public int onCreate() {
        return R.layout.activity_flashlight;
    }

    @Override
    public void initView() {
        mDataBinding.ivBack.setOnClickListener(new ActivityClickListener(this, 1));
        // The switch uses this activity as its click listener; its id is matched in
        // onClickCallback.
        mDataBinding.ivSwitch.setOnClickListener(this);
    }

    @Override
    public void initData() {

    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.ivSwitch:
                flashOpenOrClose();
                break;
        }
    }

    // 供点击监听器调用的入口
    public static void onBackClick(FlashlightActivity activity, View view) {
        activity.closeActivity(view);
    }

    private void closeActivity(View view) {
        finish();
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    private void flashOpenOrClose() {
        // The images and flag change before the torch call, so a failed call can put them back
        // through the same method.
        if (isSwitch) {
            mDataBinding.ivFlashlight.setImageResource(R.drawable.flashlight_off);
            mDataBinding.ivSwitch.setImageResource(R.drawable.switch_off);
            isSwitch = false;
            openSysLight(false);
        } else {
            mDataBinding.ivFlashlight.setImageResource(R.drawable.flashlight_on);
            mDataBinding.ivSwitch.setImageResource(R.drawable.switch_on);
            isSwitch = true;
            openSysLight(true);
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    public void openSysLight(boolean isOpen) {
        // The torch of the first camera id in the list is used. With no camera, no flash unit or a
        // busy camera the torch stays off, so a failed switch-on turns the images back to off.
        mCamera = (CameraManager) getSystemService(Context.CAMERA_SERVICE);
        try {
            mCameraId = mCamera.getCameraIdList()[0];
            // setTorchMode needs API 23, which is why these methods carry RequiresApi for that
            // level.
            mCamera.setTorchMode(mCameraId, isOpen);
        } catch (CameraAccessException | RuntimeException e) {
            e.printStackTrace();
            if (isOpen) {
                // This ends after one step: with isSwitch now true, the call takes the off branch
                // and passes false, and a failing off call never recurses.
                flashOpenOrClose();
            }
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public void onDestroy() {
        super.onDestroy();
        // The torch is switched off even if it was never turned on, so leaving the screen can't
        // keep it lit.
        openSysLight(false);
    }
}
