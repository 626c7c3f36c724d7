/*
 * Dispatches clicks whose handlers need only the view and no target object, choosing among seven
 * static handlers by type code.
 */
package app.asynctask;

import android.view.View;

import flc.ast.activity.AltimeterDefActivity;

import stark.common.basic.base.DefExitAppDialog;
import stark.common.basic.minor.StkMinorProtector;
import stark.common.core.splash.ADBaseSplashActivity;

public final class MultiActionClickListener implements View.OnClickListener {
    public final int type;

    public MultiActionClickListener(int type) {
        this.type = type;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0:
                AltimeterDefActivity.onMeasureClick(view);
                return;
            case 1:
                AltimeterDefActivity.onPreClick(view);
                return;
            case 2:
                // Codes 2 and 3 call the camera-kit altimeter class, which is not the class used
                // by codes 0 and 1.
                com.stark.camera.kit.height.AltimeterDefActivity.onMeasureClick(view);
                return;
            case 3:
                com.stark.camera.kit.height.AltimeterDefActivity.onPreClick(view);
                return;
            case 4:
                DefExitAppDialog.onCancelClick(view);
                return;
            case 5:
                StkMinorProtector.onBlankClick(view);
                return;
            default:
                // Codes 6 and above, and negative codes, all reach the splash screen's blank
                // handler.
                ADBaseSplashActivity.onBlankClick(view);
                return;
        }
    }
}
