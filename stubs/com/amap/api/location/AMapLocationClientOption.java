/*
 * Stand-in for AMap's location options: whether the client stops after its first result.
 */
package com.amap.api.location;

public class AMapLocationClientOption {
    boolean mOnceLocation;

    public AMapLocationClientOption setOnceLocation(boolean onceLocation) {
        mOnceLocation = onceLocation;
        return this;
    }
}
