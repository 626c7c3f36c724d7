/* Plain stand-in for the mediation adapter's wrapper of a loaded GDT reward video ad: its events go to its callback. */
package gdt;

import android.util.SparseArray;

import com.qq.e.ads.rewardvideo.RewardVideoAD;

import java.util.function.Function;

public class RewardAd {
    public RewardVideoAD rewardVideoAD;
    public Function<SparseArray<Object>, Object> callback;
}
