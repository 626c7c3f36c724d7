/* Plain stand-in for the mediation adapter's GDT feed native ad: reports click and show as a native ad does. */
package mediation;

public class FeedNativeAd extends UnifiedNativeAd {
}
