/* Plain stand-in for the mediation adapter's GDT express ad loader: load events go to its callback. */
package gdt;

import android.util.SparseArray;

import java.util.function.Function;

public class ExpressLoader {
    public Function<SparseArray<Object>, Object> callback;
}
