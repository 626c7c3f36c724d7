/* Plain stand-in for the mediation adapter's GDT reward video ad loader: load events go to its callback. */
package gdt;

import android.util.SparseArray;

import com.qq.e.ads.rewardvideo.RewardVideoAD;

import java.util.function.Function;

public class RewardVideoLoader {
    public RewardVideoAD rewardVideoAD;
    public RewardAd wrapper;
    public Function<SparseArray<Object>, Object> callback;
}
