// Stand-in for CameraX's CameraSelector: the lens-facing constant the camera screens name.
package androidx.camera.core;

public final class CameraSelector {
    public static final int LENS_FACING_BACK = 1;
}
