/*
 * Home page of measuring tools. Each tool row asks StkPermissionHelper for the permissions its
 * screen needs and hands over a grant callback that opens that screen. The city row asks for
 * location, then runs a one-shot AMapLocationClient lookup. HomeLocationListener and the
 * main-thread handler store the city and a success flag through the static setters, then call
 * updateLocationView. The client is created on first use, reused on later taps and released in
 * onDestroy.
 */
package flc.ast.fragment;

import app.main.HomeLocationGrant;
import app.main.HomeLocationListener;
import app.main.HomeMessageHandler;
import app.main.HomeStartActivityGrant;

import android.Manifest;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;

import flc.ast.R;
import flc.ast.activity.AltimeterDefActivity;
import flc.ast.activity.AngleMeasureActivity;
import flc.ast.activity.CompassActivity;
import flc.ast.activity.FlashlightActivity;
import flc.ast.activity.MagnifierActivity;
import flc.ast.activity.PendantActivity;
import flc.ast.activity.RulerActivity;
import flc.ast.databinding.FragmentHomeBinding;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.utils.StkPermissionHelper;

/**
 * Measuring tools page. Each tool asks for the permission it needs and opens once it is granted;
 * the city row locates the device and shows its city.
 */
public class HomeFragment extends BaseNoModelFragment<FragmentHomeBinding> {
    /**
     * Fine and coarse location are requested together; both the city row and the compass use this
     * pair.
     */
    private static final String[] LOCATION = {Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION};

    /**
     * Built on the main looper, so HomeMessageHandler's messages are handled on the UI thread
     * whichever thread sends them.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper(), new HomeMessageHandler(this));
    /**
     * Null until the first locate(); onDestroy checks for null because the city row may never be
     * tapped.
     */
    private AMapLocationClient mLocationClient;
    /**
     * Written by the location callbacks through setCity and setLocationSuccess; showCity reads
     * both.
     */
    private String mCity;
    private boolean mLocationSuccess;

    @Override
    public int onCreate() {
        return R.layout.fragment_home;
    }

    @Override
    public int getPageType() {
        return 1;
    }

    @Override
    public void initView() {
        // The fragment itself is the listener for all eight rows; onClickCallback tells them apart
        // by view id.
        mDataBinding.tvCity.setOnClickListener(this);
        mDataBinding.tvRuler.setOnClickListener(this);
        mDataBinding.tvCompass.setOnClickListener(this);
        mDataBinding.tvFlashlight.setOnClickListener(this);
        mDataBinding.tvMagnifier.setOnClickListener(this);
        mDataBinding.tvAltimeter.setOnClickListener(this);
        mDataBinding.tvAngleMeasure.setOnClickListener(this);
        mDataBinding.tvPendant.setOnClickListener(this);
    }

    @Override
    public void initData() {
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.tvCity:
                // After the grant, HomeLocationGrant reaches locate() through startLocation;
                // without the permission no lookup starts.
                request(new HomeLocationGrant(this), LOCATION);
                break;
            case R.id.tvRuler:
                request(new HomeStartActivityGrant(this, RulerActivity.class), Manifest.permission.CAMERA);
                break;
            case R.id.tvCompass:
                // The compass is the one tool gated on location instead of the camera.
                request(new HomeStartActivityGrant(this, CompassActivity.class), LOCATION);
                break;
            case R.id.tvFlashlight:
                request(new HomeStartActivityGrant(this, FlashlightActivity.class), Manifest.permission.CAMERA);
                break;
            case R.id.tvMagnifier:
                request(new HomeStartActivityGrant(this, MagnifierActivity.class), Manifest.permission.CAMERA);
                break;
            case R.id.tvAltimeter:
                request(new HomeStartActivityGrant(this, AltimeterDefActivity.class), Manifest.permission.CAMERA);
                break;
            case R.id.tvAngleMeasure:
                request(new HomeStartActivityGrant(this, AngleMeasureActivity.class), Manifest.permission.CAMERA);
                break;
            case R.id.tvPendant:
                request(new HomeStartActivityGrant(this, PendantActivity.class), Manifest.permission.CAMERA);
                break;
        }
    }

    /**
     * A new helper is built on each tap with the shared rationale text and the grant callback; the
     * callback is attached before request() so the result is delivered to it.
     */
    private void request(StkPermissionHelper.ACallback callback, String... permissions) {
        StkPermissionHelper permissionHelper = StkPermissionHelper.permission(permissions);
        permissionHelper.reqPermissionDesc(getString(R.string.request_permission_desc));
        permissionHelper.callback(callback);
        permissionHelper.request();
    }

    // 供定位授权、定位监听与消息处理调用的入口
    public static void startLocation(HomeFragment fragment) {
        // Static so that helpers in other packages can reach the private locate() without making
        // it public.
        fragment.locate();
    }

    /**
     * Gives the location listener the UI-thread handler to post its result to.
     */
    public static Handler getHandler(HomeFragment fragment) {
        return fragment.mHandler;
    }

    public static void setCity(HomeFragment fragment, String city) {
        fragment.mCity = city;
    }

    public static void setLocationSuccess(HomeFragment fragment, boolean success) {
        fragment.mLocationSuccess = success;
    }

    public static void updateLocationView(HomeFragment fragment) {
        // Call after the city and success flag are set; after a failed lookup the row keeps the
        // text it already shows.
        fragment.showCity();
    }

    /**
     * One location result is asked for; HomeLocationListener reports it through the handler, which
     * dismisses the dialog shown here.
     */
    private void locate() {
        showDialog(getString(R.string.locating));
        // The listener and options are set only once; later taps restart the same client, and
        // setOnceLocation(true) makes each start deliver a single result.
        if (mLocationClient == null) {
            mLocationClient = new AMapLocationClient(mContext);
            mLocationClient.setLocationListener(new HomeLocationListener(this));
            mLocationClient.setLocationOption(new AMapLocationClientOption().setOnceLocation(true));
        }
        mLocationClient.startLocation();
    }

    private void showCity() {
        if (mLocationSuccess) {
            mDataBinding.tvCity.setText(mCity);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stopped before onDestroy so a lookup still running ends before the client is released.
        if (mLocationClient != null) {
            mLocationClient.stopLocation();
            mLocationClient.onDestroy();
        }
    }
}
