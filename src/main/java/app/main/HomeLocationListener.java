/*
 * Receives location results and reports them to the home fragment through its handler, storing the
 * city name when one is present.
 */
package app.main;

import android.text.TextUtils;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;

import flc.ast.fragment.HomeFragment;

public final class HomeLocationListener implements AMapLocationListener {
    public final HomeFragment fragment;

    public HomeLocationListener(HomeFragment homeFragment) {
        this.fragment = homeFragment;
    }

    @Override // com.amap.api.location.AMapLocationListener
    public final void onLocationChanged(AMapLocation aMapLocation) {
        // Null results and results with a nonzero error code are ignored, so no message is sent
        // for them.
        if (aMapLocation != null && aMapLocation.getErrorCode() == 0) {
            String city = aMapLocation.getCity();
            if (TextUtils.isEmpty(city)) {

                // 1: no city in the result
                HomeFragment.getHandler(this.fragment).sendEmptyMessage(1);
                return;
            }

            // 2: city found
            HomeFragment.getHandler(this.fragment).sendEmptyMessage(2);
            HomeFragment.setCity(this.fragment, city);
        }
    }
}
