/*
 * Implements the viewer's ImageLoader by turning each item into a path string and letting Glide
 * load it into the given view.
 */
package loader;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.king.image.imageviewer.loader.ImageLoader;

import java.io.File;

/**
 * Loads the image viewer's pictures with Glide. The items are files or paths. The number given to
 * the constructor names the screen it serves (13: the picture-tools page's saved edits).
 */
public final class ImageViewerLoader implements ImageLoader {
    public ImageViewerLoader(int type) {
    }

    @Override
    public final void loadImage(Context context, ImageView imageView, Object data) {
        // A File gives its path; any other value goes through String.valueOf, so a String path
        // passes unchanged and null becomes the text null.
        String path = data instanceof File ? ((File) data).getPath() : String.valueOf(data);
        Glide.with(context).load(path).into(imageView);
    }
}
