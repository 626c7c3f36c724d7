// Stand-in for the image viewer screen: shows the picture at the set position through the set loader.
package com.king.image.imageviewer;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.widget.ImageView;

public class ImageViewerActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImageView imageView = new ImageView(this);
        imageView.setBackgroundColor(Color.BLACK);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        ImageViewerSpec config = ImageViewerSpec.INSTANCE;
        if (config.sharedElement) {
            imageView.setTransitionName("shared_element");
        }
        setContentView(imageView);
        // Only the picture at position shows in this stub, unlike the library's viewer, which
        // pages through all of data.
        if (config.data != null && config.position >= 0 && config.position < config.data.size() && config.imageLoader != null) {
            config.imageLoader.loadImage(this, imageView, config.data.get(config.position));
        }
    }
}
