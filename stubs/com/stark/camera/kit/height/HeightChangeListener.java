// Stand-in for the camera kit's listener of the user's height, in centimetres.
package com.stark.camera.kit.height;

public interface HeightChangeListener {
    void onHeightChanged(int height);
}
