// Stand-in for Glide's RequestBuilder: decodes the file, scaled down to the view or screen size, into the view.
package com.bumptech.glide;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.util.DisplayMetrics;
import android.widget.ImageView;

public final class RequestBuilder {
    private final Context context;
    private final String path;

    RequestBuilder(Context context, String path) {
        this.context = context;
        this.path = path;
    }

    /** Sets the decoded picture on view, or clears it when the file cannot be decoded. */
    public void into(ImageView view) {
        // Decodes on the calling thread and returns nothing in this stub, unlike Glide, which
        // loads off the main thread and returns the target.
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        int maxWidth = view.getWidth() > 0 ? view.getWidth() : metrics.widthPixels;
        int maxHeight = view.getHeight() > 0 ? view.getHeight() : metrics.heightPixels;
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        options.inSampleSize = 1;
        while (options.outWidth / (options.inSampleSize * 2) >= maxWidth
                && options.outHeight / (options.inSampleSize * 2) >= maxHeight) {
            options.inSampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        view.setImageBitmap(BitmapFactory.decodeFile(path, options));
    }
}
