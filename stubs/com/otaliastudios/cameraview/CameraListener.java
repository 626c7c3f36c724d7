// Stand-in for CameraView's listener: told when the camera opens, with its options.
package com.otaliastudios.cameraview;

public abstract class CameraListener {
    public void onCameraOpened(CameraOptions options) {
    }
}
