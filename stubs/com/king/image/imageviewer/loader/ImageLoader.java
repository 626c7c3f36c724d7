// Stand-in for the image viewer's loader interface: puts one list item's picture into a view.
package com.king.image.imageviewer.loader;

import android.content.Context;
import android.widget.ImageView;

public interface ImageLoader {
    void loadImage(Context context, ImageView imageView, Object data);
}
