// Stand-in for the image-edit library's photo filters: filter n (1 black-and-white, 2 sepia, 3 negative, 4 warm, 5 cool, 6 high contrast, 7 bright, 8 vivid, 9 faded) recolours the bitmap's pixels in place.
package com.stark.imgedit.fliter;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.ColorMatrix;

public class PhotoProcessing {
    private static ColorMatrix filterOf(int filter) {
        ColorMatrix matrix = new ColorMatrix();
        switch (filter) {
            case 1:
                matrix.setSaturation(0f);
                break;
            case 2:
                matrix.set(new float[]{
                        0.393f, 0.769f, 0.189f, 0, 0,
                        0.349f, 0.686f, 0.168f, 0, 0,
                        0.272f, 0.534f, 0.131f, 0, 0,
                        0, 0, 0, 1, 0});
                break;
            case 3:
                matrix.set(new float[]{-1, 0, 0, 0, 255, 0, -1, 0, 0, 255, 0, 0, -1, 0, 255, 0, 0, 0, 1, 0});
                break;
            case 4:
                matrix.setScale(1.2f, 1.05f, 0.8f, 1f);
                break;
            case 5:
                matrix.setScale(0.8f, 1f, 1.2f, 1f);
                break;
            case 6:
                float c = 1.5f;
                float t = 128 * (1 - c);
                matrix.set(new float[]{c, 0, 0, 0, t, 0, c, 0, 0, t, 0, 0, c, 0, t, 0, 0, 0, 1, 0});
                break;
            case 7:
                matrix.set(new float[]{1, 0, 0, 0, 40, 0, 1, 0, 0, 40, 0, 0, 1, 0, 40, 0, 0, 0, 1, 0});
                break;
            case 8:
                matrix.setSaturation(1.8f);
                break;
            case 9:
                matrix.setSaturation(0.5f);
                matrix.postConcat(new ColorMatrix(new float[]{0.9f, 0, 0, 0, 30, 0, 0.9f, 0, 0, 30, 0, 0, 0.9f, 0, 30, 0, 0, 0, 1, 0}));
                break;
            default:
                return null;
        }
        return matrix;
    }

    private static int channel(float value) {
        return Math.max(0, Math.min(255, Math.round(value)));
    }

    public static void applyFilter(Bitmap bitmap, int filter) {
        ColorMatrix matrix = filterOf(filter);
        if (matrix == null) {
            return;
        }
        float[] m = matrix.getArray();
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        for (int k = 0; k < pixels.length; k++) {
            int p = pixels[k];
            int a = Color.alpha(p);
            int r = Color.red(p);
            int g = Color.green(p);
            int b = Color.blue(p);
            pixels[k] = Color.argb(
                    channel(m[15] * r + m[16] * g + m[17] * b + m[18] * a + m[19]),
                    channel(m[0] * r + m[1] * g + m[2] * b + m[3] * a + m[4]),
                    channel(m[5] * r + m[6] * g + m[7] * b + m[8] * a + m[9]),
                    channel(m[10] * r + m[11] * g + m[12] * b + m[13] * a + m[14]));
        }
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
    }
}
