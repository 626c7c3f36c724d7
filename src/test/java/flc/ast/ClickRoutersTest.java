/*
 * Calls the shared click listeners directly and checks what each one does to its target.
 * ActivityClickListener and MultiActionClickListener take an integer code, with or without a
 * target, and ViewDispatchClickListener takes a target plus further arguments. Each test checks
 * which action a given code produces on screens, dialogs, panels, sensors and adapters. Screens
 * are built through start(), and clicks reach them either through a listener or by tapping a bound
 * view. Only visible results are asserted: finishing, dismissal, removed fragments, recorded
 * callbacks, sensor readings and deleted files.
 */
package flc.ast;

import static java.util.Arrays.asList;
import static org.junit.Assert.*;
import static flc.ast.TestSupport.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.*;
import android.hardware.*;
import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import app.asynctask.*;
import app.main.ViewDispatchClickListener;

import com.blankj.utilcode.util.*;
import com.blankj.utilcode.util.PathUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.stark.camera.kit.angle.AngleMeasureActivity;
import com.stark.camera.kit.filter.CameraFilterFragment;
import com.stark.camera.kit.height.*;
import com.stark.lanvibex.lib.model.AeExporter;
import com.stark.lanvibex.lib.ui.*;
import com.stark.more.about.DefAboutActivity;
import com.stark.novelreader.read.ReadActivity;
import com.stark.novelreader.read.base.adapter.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

import java.io.*;
import java.util.*;

import flc.ast.databinding.FragmentPicToolsBinding;
import flc.ast.fragment.PicToolsFragment;
import stark.common.basic.base.*;
import stark.common.basic.minor.StkMinorProtector;

@RunWith(RobolectricTestRunner.class)
public class ClickRoutersTest {
    private final Application app = RuntimeEnvironment.getApplication();

    private static <T extends Activity> T start(Class<T> cls) {
        // setup() runs create, start and resume and makes the activity visible, so its views can
        // be found and clicked.
        return Robolectric.buildActivity(cls).setup().get();
    }

    @Test
    public void backKindsCloseScreensAndPayLeavesIt() {
        Activity reader = start(ReadActivity.class);
        Activity web = start(BaseWebviewActivity.class);
        Activity about = start(DefAboutActivity.class);
        // Code 14 on the about screen neither finishes it nor starts another activity; code 13 on
        // the same screen later does finish it.
        new ActivityClickListener(about, 14).onClick(about.findViewById(R.id.stk_tv_back));
        assertFalse(about.isFinishing());
        assertNull(shadowOf(app).getNextStartedActivity());
        new ActivityClickListener(reader, 4).onClick(reader.findViewById(R.id.stk_tv_back));
        new ActivityClickListener(web, 9).onClick(web.findViewById(R.id.stk_tv_back));
        new ActivityClickListener(about, 13).onClick(about.findViewById(R.id.stk_tv_back));
        AeSearchActivity search = start(AeSearchActivity.class);
        click(search.mDataBinding.tvBack);
        AngleMeasureActivity angle = start(AngleMeasureActivity.class);
        click(angle.mDataBinding.backView);
        // Each screen's toString goes into the failure message, so a screen left open is named.
        for (Activity screen : asList(reader, web, about, search, angle)) {
            assertTrue(screen.toString(), screen.isFinishing());
        }
    }

    @Test
    public void exitAndMinorNoticeButtons() {
        Activity host = start(ReadActivity.class);
        DefExitAppDialog exit = new DefExitAppDialog(host);
        exit.show();
        // Code 4 on the exit dialog's left button only dismisses the dialog; the host stays open
        // until code 10 on the right button.
        new MultiActionClickListener(4).onClick(exit.findViewById(R.id.stk_tv_left));
        assertFalse(exit.isShowing());
        assertFalse(host.isFinishing());
        exit.show();
        new ActivityClickListener(exit, 10).onClick(exit.findViewById(R.id.stk_tv_right));
        assertTrue(host.isFinishing());
        StkMinorProtector notice = new StkMinorProtector(start(ReadActivity.class));
        notice.show();
        // Neither code 5 nor code -1 closes the notice; only code 11 on its right button does.
        new MultiActionClickListener(5).onClick(notice.findViewById(R.id.stk_tv_content));
        new MultiActionClickListener(-1).onClick(notice.findViewById(R.id.stk_tv_content));
        assertTrue(notice.isShowing());
        new ActivityClickListener(notice, 11).onClick(notice.findViewById(R.id.stk_tv_right));
        assertFalse(notice.isShowing());
    }

    @Test
    public void filterPanelLoadMoreAndPermissionButtons() {
        AeSearchActivity host = start(AeSearchActivity.class);
        FragmentManager fragments = host.getSupportFragmentManager();
        CameraFilterFragment panel = new CameraFilterFragment();
        // commitNow attaches the panel at once, so code 7 acts on a fragment that is already
        // added.
        fragments.beginTransaction().add(android.R.id.content, panel, "filter").commitNow();
        new ActivityClickListener(panel, 7).onClick(new View(host));
        // Pending transactions are run before the lookup, so a removal committed asynchronously
        // has taken effect.
        fragments.executePendingTransactions();
        assertNull(fragments.findFragmentByTag("filter"));
        BaseLoadMoreModule loadMore = new BaseLoadMoreModule();
        List<String> loads = new ArrayList<>();
        loadMore.setOnLoadMoreListener(() -> loads.add("next"));
        View footer = new View(host);
        // One listener gets three clicks, the first before any failure and the other two after
        // loadMoreFail, and exactly one load must result.
        ActivityClickListener retry = new ActivityClickListener(loadMore, 8);
        retry.onClick(footer);
        loadMore.loadMoreFail();
        retry.onClick(footer);
        retry.onClick(footer);
        assertEquals(asList("next"), loads);
        PermissionUtils request = new PermissionUtils(new String[]{Manifest.permission.CAMERA}, false, () -> { })
                .explain((activity, r) -> { });
        request.request();
        // request() starts the permission activity, which is built from that started intent so it
        // carries the request.
        Activity asking = Robolectric.buildActivity(PermissionUtils.PermissionActivity.class, nextStarted()).setup().get();
        // After code 12, the request must have gone out, seen as the CAMERA permission the
        // activity asked for.
        new ActivityClickListener(request, 12).onClick(new View(asking));
        assertArrayEquals(new String[]{Manifest.permission.CAMERA},
                shadowOf(asking).getLastRequestedPermission().requestedPermissions);
    }

    private static SensorEvent event(Sensor sensor, float... values) {
        // The timestamp is fixed, and only the sensor and its values change between events.
        return SensorEventBuilder.newBuilder().setSensor(sensor).setValues(values).setTimestamp(1).build();
    }

    @Test
    public void kitAltimeterButtons() {
        // The instance comes from getInstance, so its listener and type are reset at the end to
        // keep this state out of other tests.
        Altimeter altimeter = Altimeter.getInstance();
        List<List<AltimeterRetItem>> results = new ArrayList<>();
        altimeter.setListener(results::add);
        altimeter.setAltimeterType(AltimeterType.IN_GROUND);
        altimeter.setHumanHeight(170);
        Sensor accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
        // The assertion reads two result lists, one after each coded click that follows a sensor
        // event.
        altimeter.onSensorChanged(event(accelerometer, 0, 7, 7));
        new MultiActionClickListener(3).onClick(new View(app));
        altimeter.onSensorChanged(event(accelerometer, 0, 7, -7));
        new MultiActionClickListener(2).onClick(new View(app));
        altimeter.setListener(null);
        altimeter.setAltimeterType(AltimeterType.IN_GROUND);
        // Reads the first item of the first list and the second item of the second list.
        assertEquals("1.70 米 3.40 米", results.get(0).get(0).value + " " + results.get(1).get(1).value);
    }

    @Test
    public void kitAngleScreenShowsPitch() {
        SensorManager sensors = (SensorManager) app.getSystemService(Application.SENSOR_SERVICE);
        Sensor accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
        Sensor magnetic = ShadowSensor.newInstance(Sensor.TYPE_MAGNETIC_FIELD);
        // Both sensors are added before the screen is built, so they are present from its first
        // lifecycle step.
        shadowOf(sensors).addSensor(accelerometer);
        shadowOf(sensors).addSensor(magnetic);
        AngleMeasureActivity angle = start(AngleMeasureActivity.class);
        // The y and z values give atan(4.905 / 8.496) ≈ 30°, the pitch expected on screen, with
        // its 60° complement in the pair view.
        shadowOf(sensors).sendSensorEventToListeners(event(accelerometer, 0, 4.905f, 8.496f));
        shadowOf(sensors).sendSensorEventToListeners(event(magnetic, 0, 20, -40));
        assertEquals("30° 30°\n60°", angle.mDataBinding.angleValueView.getText() + " "
                + angle.mDataBinding.anglePairView.getText());
    }

    @Test
    public void tabMovesPagerAndExportDeleteConfirmed() throws IOException {
        LanvibexListenersTest.install("com.test.notes", "Notes", true);
        assertTrue(AeExporter.getInstance().export("com.test.notes"));
        File exported = new File(AeExporter.getExportRootDir(), "com.test.notes.apk");
        AeDefApkInfoActivity manager = start(AeDefApkInfoActivity.class);
        // Tapping the second tab moves the pager to page 1, whose fragment holds the exported
        // list.
        click(manager.mDataBinding.llTabs.getChildAt(1));
        assertEquals(1, manager.mDataBinding.viewPager.getCurrentItem());
        RecyclerView list = ((AeExportedFragment) manager.mFragmentList.get(1)).mDataBinding.rvList;
        click(list.getChildAt(0).findViewById(R.id.tvAction));
        // Delete asks first; confirming with the right button removes the file and leaves the
        // empty-list text.
        ShadowDialog.getLatestDialog().findViewById(R.id.stk_tv_right).performClick();
        assertFalse(exported.exists());
        assertNotNull(findText(list, "还没有导出的安装包"));
    }

    @Test
    public void readerListAndGroupClicks() {
        List<String> calls = new ArrayList<>();
        BaseListAdapter list = new BaseListAdapter();
        list.setOnItemClickListener((view, at) -> calls.add("item " + at));
        GroupAdapter groups = new GroupAdapter();
        groups.setOnGroupClickListener((view, at) -> calls.add("group " + at));
        View row = new View(app);
        IViewHolder holder = () -> calls.add("row");
        // The expected order shows the holder's callback running before the item listener, and the
        // header runnable before the group listener.
        new ViewDispatchClickListener(list, 3, 1, holder).onClick(row);
        new ViewDispatchClickListener(groups, () -> calls.add("header"), 2).onClick(row);
        assertEquals(asList("row", "item 3", "header", "group 2"), calls);
    }

    @Test
    public void savedEditDelete() throws IOException {
        File saved = new File(PathUtils.getInternalAppFilesPath() + "/work/img/1.jpg");
        // mkdirs returns false when the folder already exists, so this assertion also requires a
        // fresh work/img directory.
        assertTrue(saved.getParentFile().mkdirs() && saved.createNewFile());
        HomeActivity home = startHome();
        click(home, R.id.tvPicTools);
        PicToolsFragment page = (PicToolsFragment) home.getSupportFragmentManager().getFragments().get(1);
        FragmentPicToolsBinding views = page.mDataBinding;
        // ivDelete is tapped before the row click, and after the delete the test expects it to be
        // INVISIBLE.
        click(views.ivDelete);
        // The page gets the first record row's click together with the saved file, and the file
        // must be gone afterwards.
        new ViewDispatchClickListener(page, 0, 0, saved).onClick(views.rvPicEditRecord.getChildAt(0));
        assertFalse(saved.exists());
        assertEquals(View.INVISIBLE, views.ivDelete.getVisibility());
    }
}
