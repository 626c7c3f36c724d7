/* Plain stand-in for the GDT ad SDK's interstitial ad: loads and shows nothing. */
package com.qq.e.ads.interstitial2;

public class UnifiedInterstitialAD {
}
