/* Plain stand-in for the mediation adapter's wrapper of a loaded GDT interstitial ad: its events go to its callback. */
package gdt;

import android.util.SparseArray;

import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;

import java.util.function.Function;

public class InterstitialAd {
    public UnifiedInterstitialAD unifiedInterstitialAD;
    public Function<SparseArray<Object>, Object> callback;
}
