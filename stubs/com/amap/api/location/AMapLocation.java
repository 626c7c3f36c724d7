/*
 * Stand-in for AMap's location result: the device location, its city, and an error code (0 when
 * a location was found).
 */
package com.amap.api.location;

import android.location.Location;

public class AMapLocation extends Location {
    /** No location could be had: the location permission is missing. */
    static final int ERROR_NO_PERMISSION = 12;
    /** No location could be had: no location provider is enabled. */
    static final int ERROR_NO_PROVIDER = 13;

    int mErrorCode;
    String mCity;

    AMapLocation(Location location) {
        super(location);
    }

    AMapLocation(int errorCode) {
        super("");
        mErrorCode = errorCode;
    }

    public int getErrorCode() {
        return mErrorCode;
    }

    /** The city named by the Geocoder for this location, or null when it names none. */
    public String getCity() {
        return mCity;
    }
}
