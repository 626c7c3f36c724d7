/* Plain stand-in for the mediation adapter's wrapper of one loaded GDT feed ad. */
package gdt;

import com.qq.e.ads.nativ.NativeUnifiedADData;

public class FeedAdItem {
    public boolean reported;
    public FeedAdItemListener eventListener;
    public NativeUnifiedADData adData;
}
