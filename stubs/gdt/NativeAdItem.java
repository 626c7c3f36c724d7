/* Plain stand-in for the mediation adapter's wrapper of one loaded GDT native ad. */
package gdt;

import com.qq.e.ads.nativ.NativeUnifiedADData;

public class NativeAdItem {
    public boolean reported;
    public NativeAdItemListener eventListener;
    public NativeUnifiedADData adData;
}
