/* Plain stand-in for the mediation adapter's GDT native ad: click and show go to its bridge as events 1009 and 1008. */
package mediation;

import android.util.SparseArray;

import java.util.function.Function;

public class UnifiedNativeAd {
    public Function<SparseArray<Object>, Object> mGMAd;

    public void notifyOnClickAd() {
        notifyEvent(1009);
    }

    public void notifyOnShowAd() {
        notifyEvent(1008);
    }

    private void notifyEvent(int code) {
        if (mGMAd != null) {
            SparseArray<Object> values = new SparseArray<>();
            values.put(-99999987, code);
            values.put(-99999985, Void.class);
            mGMAd.apply(values);
        }
    }
}
