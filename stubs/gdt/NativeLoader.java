/* Plain stand-in for the mediation adapter's GDT native ad loader: load events go to its callback. */
package gdt;

import android.util.SparseArray;

import java.util.function.Function;

public class NativeLoader {
    public Function<SparseArray<Object>, Object> callback;
}
