/* Plain stand-in for the mediation adapter's GDT banner ad: its price and the bridge its events go to. */
package mediation;

import android.util.SparseArray;

import com.qq.e.ads.banner2.UnifiedBannerView;

import java.util.function.Function;

public class BannerAd {
    public final BannerLoader loader;
    public UnifiedBannerView bannerView;
    public Function<SparseArray<Object>, Object> mGMAd;
    public boolean resultReported;
    public double cpm;
    public String cpmLevel;

    public BannerAd(BannerLoader loader) {
        this.loader = loader;
    }

    public void setCpm(double cpm) {
        this.cpm = cpm;
    }

    public void setCpmLevel(String cpmLevel) {
        this.cpmLevel = cpmLevel;
    }
}
