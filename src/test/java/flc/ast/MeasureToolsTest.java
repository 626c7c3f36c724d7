/*
 * Robolectric tests for the measuring tools opened from the home page: compass, flashlight,
 * magnifier, ruler, altimeter, angle measure and pendant. setUp adds an accelerometer and a
 * magnetometer to the shadow sensor manager, and send delivers readings to whatever listeners the
 * open screen registered. tilt and heading turn angles into such readings. Most tests enter a tool
 * through tool, which grants its permissions first so the home tap opens the screen directly, and
 * then check what the screen shows after each reading or tap.
 */
package flc.ast;

import static android.Manifest.permission.ACCESS_COARSE_LOCATION;
import static android.Manifest.permission.ACCESS_FINE_LOCATION;
import static android.Manifest.permission.CAMERA;
import static android.hardware.Sensor.TYPE_ACCELEROMETER;
import static android.hardware.Sensor.TYPE_MAGNETIC_FIELD;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.hardware.camera2.CameraManager;
import android.view.View;
import android.view.animation.Animation;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.otaliastudios.cameraview.CameraView;
import com.stark.camera.kit.height.Altimeter;
import com.stark.camera.kit.height.AltimeterHelpDialog;
import com.stark.camera.kit.height.AltimeterType;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowCameraCharacteristics;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.util.ReflectionHelpers;

import flc.ast.activity.AltimeterDefActivity;
import flc.ast.activity.AngleMeasureActivity;
import flc.ast.activity.CompassActivity;
import flc.ast.activity.FlashlightActivity;
import flc.ast.activity.MagnifierActivity;
import flc.ast.activity.PendantActivity;
import flc.ast.activity.RulerActivity;
import stark.common.basic.utils.CompassUtil;

@RunWith(RobolectricTestRunner.class)
public class MeasureToolsTest {
    private Application app;
    private SensorManager sensors;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        sensors = (SensorManager) app.getSystemService(Context.SENSOR_SERVICE);
        // Without these two sensors, getDefaultSensor would find nothing for send to use and the
        // screens would have no sensor to listen to.
        shadowOf(sensors).addSensor(ShadowSensor.newInstance(TYPE_ACCELEROMETER));
        shadowOf(sensors).addSensor(ShadowSensor.newInstance(TYPE_MAGNETIC_FIELD));
    }

    /** Taps the tool's entry on the home page with its permission granted, and brings its screen up. */
    private <T extends Activity> ActivityController<T> tool(int entry, Class<T> cls, String... permissions) {
        // Granting before the tap means no permission screen comes up, so the next started intent
        // is the tool itself.
        TestSupport.grant(permissions);
        TestSupport.click(TestSupport.startHome(), entry);
        Intent intent = TestSupport.nextStarted();
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        // The screen is built from the intent home sent, so it gets the same extras a real start
        // would.
        return Robolectric.buildActivity(cls, intent).setup();
    }

    private void send(int type, float... values) {
        Sensor sensor = sensors.getDefaultSensor(type);
        shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder(sensor, values)
                .setTimestamp(System.nanoTime()).build(), sensor);
        // Idling runs anything the listeners posted to the main thread before the test reads the
        // views.
        ShadowLooper.idleMainLooper();
    }

    /** Gravity of a phone whose back camera looks the given degrees away from straight down. */
    private void tilt(double degrees) {
        double r = Math.toRadians(degrees);
        // For example, tilt(0) gives (0, 0, 9.81), and tilt(45) gives about (0, 6.94, 6.94).
        send(TYPE_ACCELEROMETER, 0, (float) (9.81 * Math.sin(r)), (float) (9.81 * Math.cos(r)));
    }

    /** A flat phone with magnetic north the given degrees counter-clockwise of its top. */
    private void heading(double degrees) {
        double r = Math.toRadians(degrees);
        // The z part stays at -40. For example, heading(0) gives (0, 30, -40) and heading(90)
        // gives (-30, 0, -40).
        send(TYPE_MAGNETIC_FIELD, (float) (-30 * Math.sin(r)), (float) (30 * Math.cos(r)), -40);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static float degrees(Animation turn, String field) {
        // Reads a private field of the animation by reflection. The compass and pendant tests use
        // it for a rotation's start and end angles.
        return ReflectionHelpers.getField(turn, field);
    }

    @Test
    public void compassTurnsTheDialToTheHeadingAndStopsOnLeaving() {
        ActivityController<CompassActivity> screen = tool(R.id.tvCompass, CompassActivity.class,
                ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION);
        CompassActivity compass = screen.get();
        // The flat tilt comes first, so the screen already has a gravity reading when the magnetic
        // readings arrive.
        tilt(0);
        heading(75);
        assertEquals("75°\n东北", text(compass, R.id.tvAngle));
        heading(90);
        assertEquals("90°\n东", text(compass, R.id.tvAngle));
        // The dial's rotation runs from the negative of the previous heading to the negative of
        // the new one, here -75 to -90.
        Animation turn = compass.findViewById(R.id.ivCompass).getAnimation();
        assertEquals(-75f, degrees(turn, "mFromDegrees"), 0);
        assertEquals(-90f, degrees(turn, "mToDegrees"), 0);
        TestSupport.click(compass, R.id.ivTitleBack);
        assertTrue(compass.isFinishing());
        // Finishing does not run the remaining lifecycle here, so it is driven by hand. Only then
        // can the test check that the shared CompassUtil listener was removed.
        screen.pause().stop().destroy();
        assertFalse(shadowOf(sensors).hasListener(CompassUtil.getInstance()));
    }

    @Test
    public void compassTextNamesTheBandOfEachHeading() {
        CompassActivity compass = Robolectric.buildActivity(CompassActivity.class).setup().get();
        // The angles sit on both sides of each band edge. 345 through 15 share one name, then 16
        // to 75, 76 to 105, 106 to 165, 166 to 195, 196 to 255, 256 to 285, and 286 to 344.
        int[] angles = {345, 350, 0, 10, 15, 16, 75, 76, 105, 106, 165, 166, 195, 196, 255, 256, 285, 286, 344};
        String[] names = {"北", "北", "北", "北", "北", "东北", "东北", "东", "东", "东南", "东南", "南", "南",
                "西南", "西南", "西", "西", "西北", "西北"};
        for (int i = 0; i < angles.length; i++) {
            assertEquals(angles[i] + "°\n" + names[i], CompassActivity.angleTextOf(compass, angles[i]));
        }
    }

    @Test
    public void flashlightSwitchesTheTorchAndTurnsItOffOnClosing() {
        CameraManager cameras = (CameraManager) app.getSystemService(Context.CAMERA_SERVICE);
        // A camera with id 0 gives the torch something to switch, and the shadow reports its torch
        // mode.
        shadowOf(cameras).addCamera("0", ShadowCameraCharacteristics.newCameraCharacteristics());
        ActivityController<FlashlightActivity> screen = tool(R.id.tvFlashlight, FlashlightActivity.class, CAMERA);
        FlashlightActivity light = screen.get();
        ImageView lamp = light.findViewById(R.id.ivFlashlight);
        ImageView toggle = light.findViewById(R.id.ivSwitch);
        int[][] images = {{R.drawable.flashlight_off, R.drawable.switch_off}, {R.drawable.flashlight_on, R.drawable.switch_on}};
        // Taps go on, off, on. Row on of images holds the lamp and switch pictures for that state,
        // so the torch and both pictures must follow each tap.
        for (int on : new int[]{1, 0, 1}) {
            TestSupport.click(toggle);
            assertEquals(on == 1, shadowOf(cameras).getTorchMode("0"));
            assertEquals(images[on][0], shadowOf(lamp.getDrawable()).getCreatedFromResId());
            assertEquals(images[on][1], shadowOf(toggle.getDrawable()).getCreatedFromResId());
        }
        TestSupport.click(light, R.id.ivBack);
        assertTrue(light.isFinishing());
        // Closing while the torch is on must switch it off.
        screen.pause().stop().destroy();
        assertFalse(shadowOf(cameras).getTorchMode("0"));
    }

    @Test
    public void flashlightWithoutACameraNeitherCrashesOnTheSwitchNorOnClosing() {
        // No camera is registered here, so the test passes as long as the tap and the teardown
        // throw nothing.
        ActivityController<FlashlightActivity> screen = tool(R.id.tvFlashlight, FlashlightActivity.class, CAMERA);
        TestSupport.click(screen.get(), R.id.ivSwitch);
        screen.pause().stop().destroy();
    }

    @Test
    public void magnifierSeekBarSetsTheCameraZoom() {
        MagnifierActivity magnifier = tool(R.id.tvMagnifier, MagnifierActivity.class, CAMERA).get();
        SeekBar bar = magnifier.findViewById(R.id.zoomSeekBar);
        CameraView camera = magnifier.findViewById(R.id.cameraView);
        assertEquals(100, bar.getMax());
        // The bar runs 0 to 100 and sets a zoom of progress/100, so 50 gives 0.5. Ending at 0
        // shows the zoom also goes back down.
        for (int progress : new int[]{50, 100, 0}) {
            bar.setProgress(progress);
            assertEquals(progress / 100f, camera.getZoom(), 1e-6f);
        }
        TestSupport.click(magnifier, R.id.ivBack);
        assertTrue(magnifier.isFinishing());
    }

    @Test
    public void rulerOpensOverTheCameraPreviewAndBackCloses() {
        RulerActivity ruler = tool(R.id.tvRuler, RulerActivity.class, CAMERA).get();
        assertTrue(ruler.getPreviewView().isShown());
        // The preview the activity exposes must be the very view in its layout.
        assertSame(ruler.findViewById(R.id.previewView), ruler.getPreviewView());
        TestSupport.click(ruler, R.id.ivBack);
        assertTrue(ruler.isFinishing());
    }

    @Test
    public void altimeterButtonsOpenHelpToggleTypeSetHeightAndMeasure() {
        // The altimeter is one shared instance. Its type and height are set before the screen
        // starts, so the screen's starting state is fixed.
        Altimeter.getInstance().setAltimeterType(AltimeterType.IN_GROUND);
        Altimeter.getInstance().setHumanHeight(170);
        AltimeterDefActivity screen = tool(R.id.tvAltimeter, AltimeterDefActivity.class, CAMERA).get();
        TestSupport.click(screen, R.id.helpView);
        assertTrue(ShadowDialog.getLatestDialog() instanceof AltimeterHelpDialog);
        ShadowDialog.getLatestDialog().dismiss();

        View inGround = screen.findViewById(R.id.inGroundView);
        View notInGround = screen.findViewById(R.id.notInGroundView);
        // Starting from in-ground, the first tap selects not-in-ground and the second goes back.
        // The two views must always be selected opposite each other.
        for (boolean in : new boolean[]{false, true}) {
            TestSupport.click(screen, R.id.typeView);
            assertEquals(in, inGround.isSelected());
            assertEquals(!in, notInGround.isSelected());
        }

        assertEquals("身高(cm)：170", text(screen, R.id.heightView));
        TestSupport.click(screen, R.id.inputHeightView);
        Dialog input = ShadowDialog.getLatestDialog();
        ((EditText) input.findViewById(R.id.ckEtHeight)).setText("180");
        TestSupport.click(input.findViewById(R.id.ckTvConfirm));
        assertFalse(input.isShowing());
        assertEquals("身高(cm)：180", text(screen, R.id.heightView));

        // With the height at 180 cm, the newest dialog must show 1.80 m after pre-measuring at 45
        // degrees and 3.60 m after measuring at 135 degrees.
        tilt(45);
        TestSupport.click(screen, R.id.preMeasureView);
        assertNotNull(TestSupport.findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "1.80 米"));
        ShadowDialog.getLatestDialog().dismiss();
        tilt(135);
        TestSupport.click(screen, R.id.measureView);
        assertNotNull(TestSupport.findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "3.60 米"));
        ShadowDialog.getLatestDialog().dismiss();

        TestSupport.click(screen, R.id.backView);
        assertTrue(screen.isFinishing());
    }

    @Test
    public void angleMeasureShowsTiltAndComplementAndCalibrateMakesItZero() {
        AngleMeasureActivity screen = tool(R.id.tvAngleMeasure, AngleMeasureActivity.class, CAMERA).get();
        // A magnetic reading is sent first, so the screen has values from both sensors when the
        // tilt arrives.
        heading(0);
        tilt(12.34);
        // 12.34 shows to one decimal as 12.3, and the pair adds its complement below it: 90 - 12.3
        // = 77.7.
        assertEquals("12.3°", text(screen, R.id.angleValueView));
        assertEquals("12.3°\n77.7°", text(screen, R.id.anglePairView));
        // Calibrating takes the current tilt as zero, and right after it the pair shows only 0.0°
        // with no second line. A tilt of 20 then reads 20 - 12.34 = 7.66, shown as 7.7, with 82.3
        // as its complement.
        TestSupport.click(screen, R.id.calibrateView);
        assertEquals("0.0°", text(screen, R.id.anglePairView));
        tilt(20);
        assertEquals("7.7°\n82.3°", text(screen, R.id.anglePairView));
    }

    @Test
    public void pendantTurnsDialAndPendantWithTheXReading() {
        PendantActivity screen = tool(R.id.tvPendant, PendantActivity.class, CAMERA).get();
        // The expected angles are the x reading times -10: 1.5 gives -15 and -0.05 gives 0.5. Dial
        // and pendant share one animation, which starts where the previous one ended.
        send(TYPE_ACCELEROMETER, 1.5f, 0, 9.69f);
        assertEquals("倾斜", text(screen, R.id.tvDegrees));
        Animation turn = screen.findViewById(R.id.ivDial).getAnimation();
        assertSame(turn, screen.findViewById(R.id.ivPendant).getAnimation());
        assertEquals(0f, degrees(turn, "mFromDegrees"), 0);
        assertEquals(-15f, degrees(turn, "mToDegrees"), 1e-4f);
        send(TYPE_ACCELEROMETER, -0.05f, 0, 9.81f);
        assertEquals("水平", text(screen, R.id.tvDegrees));
        turn = screen.findViewById(R.id.ivDial).getAnimation();
        assertEquals(-15f, degrees(turn, "mFromDegrees"), 1e-4f);
        assertEquals(0.5f, degrees(turn, "mToDegrees"), 1e-4f);
    }

    @Test
    public void pendantIsLevelOnlyWithinOneDegreeOfZero() {
        PendantActivity screen = Robolectric.buildActivity(PendantActivity.class).setup().get();
        TextView label = screen.findViewById(R.id.tvDegrees);
        // An x reading up to 0.15 either way must show the level label in blue, and 0.25 either
        // way the tilted label in red. In all five readings y is 0 and z is close to gravity.
        float[] x = {0.15f, 0f, -0.15f, 0.25f, -0.25f};
        for (int i = 0; i < x.length; i++) {
            send(TYPE_ACCELEROMETER, x[i], 0, 9.8f);
            boolean level = i < 3;
            assertEquals(level ? "水平" : "倾斜", label.getText().toString());
            assertEquals(level ? Color.BLUE : Color.RED, label.getCurrentTextColor());
        }
    }
}
