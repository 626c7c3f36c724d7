/* Plain stand-in for the mediation adapter's event listener of one loaded GDT feed ad. */
package gdt;

public class FeedAdItemListener {
    public final FeedAdItem item;

    public FeedAdItemListener(FeedAdItem item) {
        this.item = item;
    }
}
