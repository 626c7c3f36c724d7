/* Plain stand-in for the mediation adapter's wrapper that hands a GDT AdError on to the mediation layer. */
package gdt;

import com.qq.e.comm.util.AdError;

public class AdErrorWrapper {
    public final AdError adError;

    public AdErrorWrapper(AdError adError) {
        this.adError = adError;
    }
}
