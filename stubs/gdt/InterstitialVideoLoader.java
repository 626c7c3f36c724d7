/* Plain stand-in for the mediation adapter's GDT interstitial video ad loader: load events go to its callback. */
package gdt;

import android.util.SparseArray;

import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;

import java.util.function.Function;

public class InterstitialVideoLoader {
    public UnifiedInterstitialAD unifiedInterstitialAD;
    public InterstitialVideoAd wrapper;
    public Function<SparseArray<Object>, Object> callback;
}
