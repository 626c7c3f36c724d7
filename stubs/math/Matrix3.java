// Stand-in for the image-edit library's 3×3 matrix; its scale-and-translate inverse is the app's AdListenerAdapter kind 18.
package math;

import ads.listener.AdListenerAdapter;

public class Matrix3 {
    private final AdListenerAdapter mMatrix;

    public Matrix3(float[] values) {
        this(new AdListenerAdapter(values));
    }

    private Matrix3(AdListenerAdapter matrix) {
        mMatrix = matrix;
    }

    public Matrix3 inverse() {
        return new Matrix3(mMatrix.invertMatrix());
    }

    public float[] getValues() {
        return mMatrix.getMatrixValues();
    }
}
