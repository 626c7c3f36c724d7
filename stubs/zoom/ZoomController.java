/* Stand-in for an image-zoom library's controller: scales an ImageView's picture through its matrix. */
package zoom;

import android.graphics.Matrix;
import android.widget.ImageView;

public class ZoomController {
    public final ImageView imageView;
    public final Matrix matrix = new Matrix();
    public float maxScale = 3.0f;

    public ZoomController(ImageView imageView) {
        this.imageView = imageView;
        imageView.setScaleType(ImageView.ScaleType.MATRIX);
    }

    public float getScale() {
        float[] values = new float[9];
        matrix.getValues(values);
        return values[Matrix.MSCALE_X];
    }

    public void applyMatrix() {
        imageView.setImageMatrix(matrix);
    }
}
