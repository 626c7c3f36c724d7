// Stand-in for CameraX's PreviewView: the area a camera preview fills; the stand-in camera shows no frames.
package androidx.camera.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Holds no surface, so no camera frames ever appear, unlike CameraX's PreviewView.
 */
public class PreviewView extends FrameLayout {
    public PreviewView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
