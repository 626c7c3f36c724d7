// Stand-in for the camera kit's altimeter mode: the measured object stands on the ground, or hangs above it.
package com.stark.camera.kit.height;

public enum AltimeterType {
    IN_GROUND,
    NOT_IN_GROUND
}
