/* Plain stand-in for the mediation adapter's GDT feed ad loader: load events go to its callback. */
package gdt;

import android.util.SparseArray;

import com.qq.e.comm.util.AdError;

import java.util.function.Function;

public class FeedLoader {
    public Function<SparseArray<Object>, Object> callback;

    // A failed load goes to the callback as event 60001 with the wrapped error under 50006.
    public static void notifyError(FeedLoader loader, AdError adError) {
        if (loader.callback != null) {
            SparseArray<Object> values = new SparseArray<>();
            values.put(-99999987, 60001);
            values.put(-99999985, null);
            values.put(50006, new AdErrorWrapper(adError));
            loader.callback.apply(values);
        }
    }
}
