/*
 * Robolectric tests for the home screen: its bottom tabs, the side drawer rows, the
 * permission-gated tool entries and the city row that runs a location lookup. setUp starts a fresh
 * HomeActivity through TestSupport.startHome, and each test then drives it only through taps,
 * shadows and reflection. Permission flows go through ask, which gets past the explanation dialog,
 * and answer, which feeds Android's reply back to the permission screen. For the city row, locate
 * stages a geocoder result and fix delivers a GPS fix, so the row can be checked end to end.
 */
package flc.ast;

import static android.Manifest.permission.ACCESS_FINE_LOCATION;
import static android.Manifest.permission.CAMERA;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.amap.api.location.AMapLocationClient;
import com.blankj.utilcode.util.PermissionUtils;
import com.stark.more.about.DefAboutActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import app.main.HomeLocationListener;
import flc.ast.activity.AltimeterDefActivity;
import flc.ast.activity.AngleMeasureActivity;
import flc.ast.activity.CompassActivity;
import flc.ast.activity.FlashlightActivity;
import flc.ast.activity.MagnifierActivity;
import flc.ast.activity.PendantActivity;
import flc.ast.activity.RulerActivity;
import flc.ast.activity.SettingActivity;
import flc.ast.fragment.HomeFragment;
import stark.common.basic.base.BaseWebviewActivity;

@RunWith(RobolectricTestRunner.class)
public class HomeToolsTest {
    private Application app;
    /**
     * Rebuilt before every test; the settings test replaces it so the drawer is built again after
     * a preference changes.
     */
    private HomeActivity home;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        home = TestSupport.startHome();
    }

    /**
     * The drawer's rows are absent from the hierarchy until this tap, as the first test checks, so
     * every drawer test calls it first.
     */
    private void openDrawer() {
        TestSupport.click(home, R.id.ivMenu);
    }

    @Test
    public void bottomBarSwitchesThePagesAndMenuOpensTheDrawer() {
        // The loop assumes the manager's fragment order lines up with the tabs array, so the page
        // at index i belongs to tabs[i].
        List<androidx.fragment.app.Fragment> pages = home.getSupportFragmentManager().getFragments();
        int[] tabs = {R.id.tvHome, R.id.tvPicTools, R.id.tvFileManagement};
        // Visiting 1, 2 then 0 means every tab is chosen while another page is showing. Each pass
        // checks that only the chosen page is visible and only its tab is selected.
        for (int shown : new int[]{1, 2, 0}) {
            TestSupport.click(home, tabs[shown]);
            for (int i = 0; i < 3; i++) {
                assertEquals(i != shown, pages.get(i).isHidden());
                assertEquals(i == shown, home.findViewById(tabs[i]).isSelected());
            }
        }
        // Before the menu tap the drawer's views are not in the activity at all.
        assertNull(home.findViewById(R.id.clAbout));
        openDrawer();
        assertTrue(home.findViewById(R.id.clAbout).isShown());
    }

    @Test
    public void settingsRowOpensSettingsAndHidesWhileRecommendationIsNotOffered() {
        openDrawer();
        TestSupport.click(home, R.id.clSetting);
        TestSupport.open(SettingActivity.class);
        // commit rather than apply writes the flag synchronously, so it is stored before the new
        // home screen is built and reads it.
        app.getSharedPreferences("stk_more", Context.MODE_PRIVATE).edit()
                .putBoolean("show_personal_recommend", false).commit();
        // A new home screen is started so the drawer is built again after the flag has changed.
        home = TestSupport.startHome();
        openDrawer();
        assertEquals(View.GONE, home.findViewById(R.id.clSetting).getVisibility());
    }

    @Test
    public void privacyTermsAndFeedbackRowsOpenPagesShippedInAssets() throws Exception {
        openDrawer();
        int[] rows = {R.id.clPrivacy, R.id.clProtocol, R.id.clFeedback};
        String[] pages = {"stk_privacy.html", "stk_terms.html", "stk_feedback.html"};
        for (int i = 0; i < rows.length; i++) {
            TestSupport.click(home, rows[i]);
            // Each row starts the shared web page screen, and the shadow's last loaded URL shows
            // which asset it was given.
            BaseWebviewActivity page = TestSupport.open(BaseWebviewActivity.class);
            WebView web = page.findViewById(stark.common.basic.R.id.stk_web_view);
            assertEquals("file:///android_asset/" + pages[i], shadowOf(web).getLastLoadedUrl());
            // Opening the asset throws if the file is missing from assets, which fails the test.
            // The check therefore covers both the URL and the file behind it.
            page.getAssets().open(pages[i]).close();
        }
    }

    @Test
    public void aboutRowListsTheAboutItems() {
        openDrawer();
        TestSupport.click(home, R.id.clAbout);
        // The about screen must contain each of the three expected labels somewhere in its window.
        View root = TestSupport.open(DefAboutActivity.class).getWindow().getDecorView();
        for (String item : new String[]{"隐私政策", "用户协议", "意见反馈"}) {
            assertNotNull(item, TestSupport.findText(root, item));
        }
    }

    @Test
    public void reviewRowAsksTheStore() {
        openDrawer();
        TestSupport.click(home, R.id.clReview);
        // The store link must use the market scheme with the app's own package name after
        // details?id=.
        Intent review = TestSupport.nextStarted();
        assertEquals(Intent.ACTION_VIEW, review.getAction());
        assertEquals("market://details?id=" + app.getPackageName(), review.getDataString());
    }

    @Test
    public void clearWatermarkDismissesTheDrawerAndSendsTheAppBack() {
        openDrawer();
        TestSupport.click(home, R.id.clClearWatermark);
        // The tap closes the drawer, so the row's view is gone, and it moves the task to the
        // background.
        assertNull(home.findViewById(R.id.clClearWatermark));
        assertTrue(shadowOf(home).isTaskMovedToBack());
    }

    /** The permission screen the last tap started, past its explanation: Android has been asked. */
    private PermissionUtils.PermissionActivity ask() {
        PermissionUtils.PermissionActivity ask = TestSupport.open(PermissionUtils.PermissionActivity.class);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        // Consumes one started intent, so a later nextStarted call in the caller sees what the
        // answer starts.
        TestSupport.nextStarted();
        return ask;
    }

    /**
     * Replies to the last request with the same result for every permission it named. When
     * granting, the permissions are also marked granted for the app first, so later permission
     * checks agree with the reply. Either way the permission screen must finish, and the requested
     * names are returned so callers can compare or revoke them.
     */
    private String[] answer(PermissionUtils.PermissionActivity ask, boolean grant) {
        ShadowActivity.PermissionsRequest request = shadowOf(ask).getLastRequestedPermission();
        int[] results = new int[request.requestedPermissions.length];
        Arrays.fill(results, grant ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED);
        if (grant) {
            TestSupport.grant(request.requestedPermissions);
        }
        ask.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
        ShadowLooper.idleMainLooper();
        assertTrue(ask.isFinishing());
        return request.requestedPermissions;
    }

    @Test
    public void eachToolAsksForItsPermissionAndOpensOnceGranted() {
        // Each row holds the entry's view id, the screen it must open, and the first permission it
        // is expected to ask for.
        Object[][] tools = {{R.id.tvRuler, RulerActivity.class, CAMERA},
                {R.id.tvCompass, CompassActivity.class, ACCESS_FINE_LOCATION},
                {R.id.tvFlashlight, FlashlightActivity.class, CAMERA},
                {R.id.tvMagnifier, MagnifierActivity.class, CAMERA},
                {R.id.tvAltimeter, AltimeterDefActivity.class, CAMERA},
                {R.id.tvAngleMeasure, AngleMeasureActivity.class, CAMERA},
                {R.id.tvPendant, PendantActivity.class, CAMERA}};
        for (Object[] tool : tools) {
            TestSupport.click(home, (int) tool[0]);
            String[] asked = answer(ask(), true);
            assertEquals(tool[2], asked[0]);
            assertEquals(((Class<?>) tool[1]).getName(), TestSupport.nextStarted().getComponent().getClassName());
            // Revoking what was just granted makes the next tool that shares the permission, such
            // as the camera ones, ask again instead of opening straight away.
            shadowOf(app).denyPermissions(asked);
        }
    }

    @Test
    public void deniedOrCancelledPermissionLeavesTheHomePage() {
        TestSupport.click(home, R.id.tvFlashlight);
        // A denied request for the flashlight must start nothing.
        answer(ask(), false);
        TestSupport.click(home, R.id.tvRuler);
        // For the ruler the explanation dialog is cancelled with its negative button, so Android
        // is never asked. The permission screen still finishes, no activity is started and home
        // stays open.
        PermissionUtils.PermissionActivity ask = TestSupport.open(PermissionUtils.PermissionActivity.class);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(ask.isFinishing());
        assertNull(shadowOf(app).getNextStartedActivity());
        assertFalse(home.isFinishing());
    }

    private TextView city() {
        return home.findViewById(R.id.tvCity);
    }

    /** Taps the city row, grants location, and gives the started client's Geocoder these addresses. */
    private AMapLocationClient locate(List<Address> addresses) {
        TestSupport.click(city());
        answer(ask(), true);
        // The home page is the first fragment. Its private client, and that client's geocoder, are
        // reached by reflection so the reverse lookup returns the given list whatever the
        // coordinates.
        HomeFragment page = (HomeFragment) home.getSupportFragmentManager().getFragments().get(0);
        AMapLocationClient client = ReflectionHelpers.getField(page, "mLocationClient");
        shadowOf((Geocoder) ReflectionHelpers.getField(client, "mGeocoder")).setFromLocation(addresses);
        return client;
    }

    private void fix() {
        // A GPS fix stamped with the current time. The coordinates do not choose the city, which
        // comes from the answer locate staged.
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(31.23);
        location.setLongitude(121.47);
        location.setTime(System.currentTimeMillis());
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(location);
    }

    @Test
    public void cityRowShowsTheFoundCity() {
        Address address = new Address(Locale.CHINA);
        address.setLocality("上海市");
        locate(Collections.singletonList(address));
        // The loading dialog appears once locating starts and must stay up until a fix arrives.
        Dialog locating = ShadowDialog.getLatestDialog();
        assertTrue(locating.isShowing());
        fix();
        // The result is polled for rather than checked once, since the city text is updated only
        // after the fix is handled.
        TestSupport.waitFor(() -> "上海市".contentEquals(city().getText()));
        assertFalse(locating.isShowing());
        assertEquals("定位成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void resultWithoutCityMarksFailureAndNullOrFailedResultsChangeNothing() {
        // Kept so the later null result can be shown to leave the city text unchanged.
        String before = city().getText().toString();
        // An empty address list gives a fix with no city. The dialog must close without a toast,
        // and the fragment must record that locating failed.
        locate(Collections.emptyList());
        Dialog locating = ShadowDialog.getLatestDialog();
        fix();
        TestSupport.waitFor(() -> !locating.isShowing());
        assertNull(ShadowToast.getTextOfLatestToast());
        assertFalse(ReflectionHelpers.<Boolean>getField(
                home.getSupportFragmentManager().getFragments().get(0), "mLocationSuccess"));

        // With every provider off the next tap gets no fix. Asserting on the earlier dialog object
        // then shows the fragment shows the same dialog again.
        LocationManager manager = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        for (String provider : manager.getAllProviders()) {
            shadowOf(manager).setProviderEnabled(provider, false);
        }
        TestSupport.click(city());
        ShadowLooper.idleMainLooper();
        // A listener built directly on the fragment receives a null location. It must leave the
        // dialog, the city text and the toast state as they are.
        new HomeLocationListener((HomeFragment) home.getSupportFragmentManager().getFragments().get(0))
                .onLocationChanged(null);
        ShadowLooper.idleMainLooper();
        assertTrue(locating.isShowing());
        assertEquals(before, city().getText().toString());
        assertNull(ShadowToast.getTextOfLatestToast());
    }
}
