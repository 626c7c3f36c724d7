// Stand-in for CameraView's callback that receives a decoded picture.
package com.otaliastudios.cameraview;

import android.graphics.Bitmap;

public interface BitmapCallback {
    void onBitmapReady(Bitmap bitmap);
}
