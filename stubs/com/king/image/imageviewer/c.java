// Stand-in for the image viewer's shared settings, filled in before ImageViewerActivity starts.
package com.king.image.imageviewer;

import com.king.image.imageviewer.loader.ImageLoader;

import java.util.List;

public final class c {
    public static final c INSTANCE = new c();

    /** Position of the picture to show. */
    public int a;
    /** The pictures. */
    public List<?> b;
    /** Loads a picture into the viewer. */
    public ImageLoader c;
    /** Whether the picture takes part in the shared-element transition it was opened with. */
    public boolean d;

    private c() {
    }
}
