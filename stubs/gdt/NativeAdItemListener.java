/* Plain stand-in for the mediation adapter's event listener of one loaded GDT native ad. */
package gdt;

public class NativeAdItemListener {
    public final NativeAdItem item;

    public NativeAdItemListener(NativeAdItem item) {
        this.item = item;
    }
}
