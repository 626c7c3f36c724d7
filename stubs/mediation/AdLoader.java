/* Plain stand-in for the mediation SDK's ad loader that a network adapter reports its load result to. */
package mediation;

import android.util.SparseArray;

import java.util.function.Function;

public class AdLoader {
    public static final int CLIENT_BIDDING = 1;
    public static final int MULTI_BIDDING = 2;

    private final int biddingType;
    // The last result reported: the loaded ad on success, the code and message on failure.
    public Object ad;
    public int errorCode;
    public String errorMsg;

    public AdLoader(int biddingType) {
        this.biddingType = biddingType;
    }

    public boolean isClientBidding() {
        return biddingType == CLIENT_BIDDING;
    }

    public boolean isMultiBidding() {
        return biddingType == MULTI_BIDDING;
    }

    public void notifyAdSuccess(Object ad, Function<SparseArray<Object>, Object> bridge) {
        this.ad = ad;
    }

    public void notifyAdFailed(int errorCode, String errorMsg) {
        this.errorCode = errorCode;
        this.errorMsg = errorMsg;
    }
}
