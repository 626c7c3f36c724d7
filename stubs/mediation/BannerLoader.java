/* Plain stand-in for the mediation adapter's GDT banner loader: reports to the mediation ad loader. */
package mediation;

public class BannerLoader {
    public final AdLoader adLoader;

    public BannerLoader(AdLoader adLoader) {
        this.adLoader = adLoader;
    }
}
