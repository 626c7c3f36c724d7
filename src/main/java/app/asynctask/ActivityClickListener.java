/*
 * Routes a click to one of fourteen static handlers chosen by the type code given at construction,
 * and casts the stored target to the class that handler expects. One listener class serves many
 * screens and widgets, so each type code must be paired with a target of the matching class. A
 * mismatch throws ClassCastException when the view is clicked, not when the listener is built. Any
 * type code outside 0 to 13 falls to the default branch, which starts a pay event with the target
 * as an Activity.
 */
package app.asynctask;

import android.app.Activity;
import android.view.View;

import callback.PayEventCallback;

import com.blankj.utilcode.util.PermissionUtils;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.stark.lanvibex.lib.ui.AeSearchActivity;
import com.stark.camera.kit.filter.CameraFilterFragment;
import com.stark.more.about.DefAboutActivity;
import com.stark.novelreader.read.base.BaseActivity;

import flc.ast.activity.AngleMeasureActivity;
import flc.ast.activity.FlashlightActivity;
import flc.ast.activity.MagnifierActivity;
import flc.ast.activity.PendantActivity;

import stark.common.basic.base.BaseNoModelWebViewActivity;
import stark.common.basic.base.DefExitAppDialog;
import stark.common.basic.event.usersys.UserSysEventProxy;
import stark.common.basic.minor.StkMinorProtector;
import stark.common.basic.utils.StkPermissionHelper;

public final class ActivityClickListener implements View.OnClickListener {
    /**
     * Selects the branch taken in onClick and stays fixed for the listener's lifetime.
     */
    public final int type;
    /**
     * Receiver handed to the chosen handler; its runtime class must match the cast made for this
     * listener's type code.
     */
    public final Object target;

    public ActivityClickListener(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0:
                AngleMeasureActivity.onCalibrateClick(
                        (AngleMeasureActivity) this.target, view);
                return;
            case 1:
                FlashlightActivity.onBackClick(
                        (FlashlightActivity) this.target, view);
                return;
            case 2:
                MagnifierActivity.onBackClick(
                        (MagnifierActivity) this.target, view);
                return;
            case 3:
                PendantActivity.onBackClick(
                        (PendantActivity) this.target, view);
                return;
            case 4:
                BaseActivity.onBackClick(
                        (BaseActivity) this.target, view);
                return;
            case 5:
                AeSearchActivity.onBackClick(
                        (AeSearchActivity) this.target, view);
                return;
            case 6:
                // Case 6 takes the camera-kit AngleMeasureActivity, a different class from the one
                // in case 0, so the two codes are not interchangeable.
                com.stark.camera.kit.angle.AngleMeasureActivity.onBackClick(
                        (com.stark.camera.kit.angle.AngleMeasureActivity) this.target, view);
                return;
            case 7:
                CameraFilterFragment.onCloseClick(
                        (CameraFilterFragment) this.target, view);
                return;
            case 8:
                // Case 8 is the only branch whose target is a load-more module rather than a
                // screen or dialog.
                BaseLoadMoreModule.onLoadMoreClick(
                        (BaseLoadMoreModule) this.target, view);
                return;
            case 9:
                BaseNoModelWebViewActivity.onBackClick(
                        (BaseNoModelWebViewActivity) this.target, view);
                return;
            case 10:
                DefExitAppDialog.onExitClick(
                        (DefExitAppDialog) this.target, view);
                return;
            case 11:
                StkMinorProtector.onCloseClick(
                        (StkMinorProtector) this.target, view);
                return;
            case 12:
                // For case 12, target must be a PermissionUtils, not a StkPermissionHelper.
                StkPermissionHelper.onRequestClick(
                        (PermissionUtils) this.target, view);
                return;
            case 13:
                DefAboutActivity.onBackClick(
                        (DefAboutActivity) this.target, view);
                return;
            default:
                // Every code without its own case reaches this branch, negative codes included, so
                // the target must then be an Activity.
                UserSysEventProxy.getInstance().payEvent((Activity) this.target,
                        new PayEventCallback(9)
                );
                return;
        }
    }
}
