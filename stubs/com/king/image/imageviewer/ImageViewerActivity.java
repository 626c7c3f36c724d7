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
        c config = c.INSTANCE;
        if (config.d) {
            imageView.setTransitionName("shared_element");
        }
        setContentView(imageView);
        if (config.b != null && config.a >= 0 && config.a < config.b.size() && config.c != null) {
            config.c.loadImage(this, imageView, config.b.get(config.a));
        }
    }
}
