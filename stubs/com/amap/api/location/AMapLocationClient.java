/*
 * Stand-in for AMap's location client: the location comes from LocationManager (the newest last
 * known fix, then updates) and its city from Geocoder; results reach the listener on the main
 * thread.
 */
package com.amap.api.location;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class AMapLocationClient {
    /** AMap's default time between updates when it does not stop after one. */
    private static final long INTERVAL_MS = 2000;

    private final Context mContext;
    private final LocationManager mManager;
    private final Geocoder mGeocoder;
    private final Handler mMain = new Handler(Looper.getMainLooper());
    /** Between startLocation and stopLocation; fixes still queued after a stop are dropped. */
    private boolean mStarted;
    private final LocationListener mUpdates = location -> {
        if (mStarted) {
            onFix(location);
        }
    };
    private AMapLocationClientOption mOption = new AMapLocationClientOption();
    private AMapLocationListener mListener;

    public AMapLocationClient(Context context) {
        mContext = context.getApplicationContext();
        mManager = (LocationManager) mContext.getSystemService(Context.LOCATION_SERVICE);
        mGeocoder = new Geocoder(mContext);
    }

    public void setLocationListener(AMapLocationListener listener) {
        mListener = listener;
    }

    public void setLocationOption(AMapLocationClientOption option) {
        mOption = option;
    }

    /** Reports the newest last known fix at once, and waits for updates when there is none or
     * when the option asks for more than one result. */
    public void startLocation() {
        if (mContext.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && mContext.checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            deliver(new AMapLocation(AMapLocation.ERROR_NO_PERMISSION));
            return;
        }
        try {
            // The passive provider only repeats the others' fixes.
            List<String> providers = new ArrayList<>(mManager.getProviders(true));
            providers.remove(LocationManager.PASSIVE_PROVIDER);
            Location last = null;
            for (String provider : providers) {
                Location known = mManager.getLastKnownLocation(provider);
                if (known != null && (last == null || known.getTime() > last.getTime())) {
                    last = known;
                }
            }
            mStarted = true;
            if (last != null) {
                onFix(last);
            } else if (providers.isEmpty()) {
                mStarted = false;
                deliver(new AMapLocation(AMapLocation.ERROR_NO_PROVIDER));
            }
            if (mStarted) {
                for (String provider : providers) {
                    mManager.requestLocationUpdates(provider, INTERVAL_MS, 0, mUpdates, Looper.getMainLooper());
                }
            }
        } catch (SecurityException e) {
            stopLocation();
            deliver(new AMapLocation(AMapLocation.ERROR_NO_PERMISSION));
        }
    }

    public void stopLocation() {
        mStarted = false;
        mManager.removeUpdates(mUpdates);
    }

    /** Stops the updates; results still on their way are dropped. */
    public void onDestroy() {
        stopLocation();
        mListener = null;
    }

    private void onFix(Location location) {
        if (mOption.mOnceLocation) {
            stopLocation();
        }
        // The Geocoder may ask a server, so the city is looked up off the main thread.
        new Thread(() -> {
            AMapLocation result = new AMapLocation(location);
            result.mCity = cityOf(location);
            deliver(result);
        }).start();
    }

    private String cityOf(Location location) {
        if (!Geocoder.isPresent()) {
            return null;
        }
        try {
            List<Address> addresses = mGeocoder.getFromLocation(location.getLatitude(), location.getLongitude(), 1);
            return addresses == null || addresses.isEmpty() ? null : addresses.get(0).getLocality();
        } catch (IOException e) {
            return null;
        }
    }

    private void deliver(AMapLocation result) {
        mMain.post(() -> {
            if (mListener != null) {
                mListener.onLocationChanged(result);
            }
        });
    }
}
