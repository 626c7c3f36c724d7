/*
 * Runs a camera-backed altimeter screen that shows the live preview, switches between the two
 * AltimeterType modes, starts measuring steps, takes the user's own height and opens help, while
 * the shared Altimeter singleton does the measuring. Clicks reach listener objects, which call
 * back through the public static entry points into private instance methods. initData starts
 * sensor listening and registers two listeners on the singleton, and onDestroy undoes all three,
 * so the singleton keeps no reference to a finished screen. The height label is built from the
 * same string resource both at start and on each change.
 */
package flc.ast.activity;

import listener.AltimeterListener;

import app.asynctask.AltimeterClickListener;
import app.asynctask.MultiActionClickListener;

import android.view.View;

import com.stark.camera.kit.databinding.ActivityCkAltimeterDefBinding;
import com.stark.camera.kit.height.Altimeter;
import com.stark.camera.kit.height.AltimeterHelpDialog;
import com.stark.camera.kit.height.AltimeterInputHeightDialog;
import com.stark.camera.kit.height.AltimeterType;
import com.stark.camera.kit.height.HeightChangeListener;

import flc.ast.BaseAc;
import flc.ast.R;

public class AltimeterDefActivity extends BaseAc<ActivityCkAltimeterDefBinding> implements HeightChangeListener {
    @Override
    public int onCreate() {
        return R.layout.activity_ck_altimeter_def;
    }

    @Override
    public void initView() {
        // Binding the preview to this activity's lifecycle lets it open and close with the screen,
        // with no manual camera calls.
        mDataBinding.cameraView.setLifecycleOwner(this);
        mDataBinding.backView.setOnClickListener(new AltimeterClickListener(this, 3));
        mDataBinding.helpView.setOnClickListener(new AltimeterClickListener(this, 2));
        mDataBinding.typeView.setOnClickListener(new AltimeterClickListener(this, 0));
        // The type is read from the singleton rather than assumed, so the indicators match
        // whatever mode it already holds before any click.
        updateAltimeterType();
        mDataBinding.measureView.setOnClickListener(new MultiActionClickListener(0));
        mDataBinding.preMeasureView.setOnClickListener(new MultiActionClickListener(1));
        // The stored human height is rounded for display, e.g. 170.6 becomes 171 after the label
        // text.
        mDataBinding.heightView.setText(getText(R.string.ck_height_human) + String.valueOf(Math.round(Altimeter.getInstance().getHumanHeight())));
        mDataBinding.inputHeightView.setOnClickListener(new AltimeterClickListener(this, 1));
    }

    @Override
    public void initData() {
        // Sensor listening starts here and stops in onDestroy. The result and height listeners
        // added below are also removed there.
        Altimeter.getInstance().startListenSensor();
        Altimeter.getInstance().setListener(new AltimeterListener(this, 13));
        Altimeter.getInstance().addHeightChangeListener(this);
    }

    // 供点击监听器调用的入口
    public static void toggleAltimeterType(AltimeterDefActivity activity, View view) {
        activity.toggleType(view);
    }

    public static void onPreClick(View view) {
        preMeasure(view);
    }

    public static void onBackClick(AltimeterDefActivity activity, View view) {
        activity.goBack(view);
    }

    public static void onHelpClick(AltimeterDefActivity activity, View view) {
        activity.openHelp(view);
    }

    public static void onMeasureClick(View view) {
        measure(view);
    }

    public static void onInputHeightClick(AltimeterDefActivity activity, View view) {
        activity.openInputHeight(view);
    }

    private void goBack(View view) {
        onBackPressed();
    }

    /**
     * Any type other than IN_GROUND becomes IN_GROUND, so the toggle always lands on one of the
     * two modes before the indicators are refreshed.
     */
    private void toggleType(View view) {
        AltimeterType type = Altimeter.getInstance().getAltimeterType();
        if (type == AltimeterType.IN_GROUND) {
            type = AltimeterType.NOT_IN_GROUND;
        } else {
            type = AltimeterType.IN_GROUND;
        }
        Altimeter.getInstance().setAltimeterType(type);
        updateAltimeterType();
    }

    /**
     * Exactly one of the two indicator views is selected at a time.
     */
    private void updateAltimeterType() {
        AltimeterType type = Altimeter.getInstance().getAltimeterType();
        if (type == AltimeterType.IN_GROUND) {
            mDataBinding.inGroundView.setSelected(true);
            mDataBinding.notInGroundView.setSelected(false);
        } else {
            mDataBinding.inGroundView.setSelected(false);
            mDataBinding.notInGroundView.setSelected(true);
        }
    }

    private void openHelp(View view) {
        showHelpDialog();
    }

    private void openInputHeight(View view) {
        showInputHeightDialog();
    }

    private static void measure(View view) {
        Altimeter.getInstance().executeMeasure();
    }

    private static void preMeasure(View view) {
        Altimeter.getInstance().executePre();
    }

    private void showHelpDialog() {
        new AltimeterHelpDialog(this).show();
    }

    private void showInputHeightDialog() {
        new AltimeterInputHeightDialog(this).show();
    }

    @Override
    public void onHeightChanged(int height) {
        // The height already arrives as an int, so unlike initView no rounding is done here.
        mDataBinding.heightView.setText(getText(R.string.ck_height_human) + String.valueOf(height));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // These calls mirror initData, so a new instance of this screen can register again without
        // leaving duplicates behind.
        Altimeter.getInstance().stopListenSensor();
        Altimeter.getInstance().setListener(null);
        Altimeter.getInstance().delHeightChangeListener(this);
    }
}
