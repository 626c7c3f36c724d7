// Stand-in for the image viewer's shared settings, filled in before ImageViewerActivity starts.
package com.king.image.imageviewer;

import com.king.image.imageviewer.loader.ImageLoader;

import java.util.List;

public final class ImageViewerSpec {
    public static final ImageViewerSpec INSTANCE = new ImageViewerSpec();

    /** Position of the picture to show. */
    public int position;
    /** The pictures. */
    public List<?> data;
    /** Loads a picture into the viewer. */
    public ImageLoader imageLoader;
    /** Whether the picture takes part in the shared-element transition it was opened with. */
    public boolean sharedElement;

    private ImageViewerSpec() {
    }
}
