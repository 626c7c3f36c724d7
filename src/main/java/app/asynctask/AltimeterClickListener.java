/*
 * Dispatches clicks on the altimeter screen to one of four static handlers of
 * AltimeterDefActivity, chosen by the type code fixed at construction.
 */
package app.asynctask;

import android.view.View;

import flc.ast.activity.AltimeterDefActivity;

public final class AltimeterClickListener implements View.OnClickListener {
    public final int type;
    public final AltimeterDefActivity activity;

    public AltimeterClickListener(AltimeterDefActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0:
                AltimeterDefActivity.toggleAltimeterType(activity, view);
                return;
            case 1:
                AltimeterDefActivity.onInputHeightClick(activity, view);
                return;
            case 2:
                AltimeterDefActivity.onHelpClick(activity, view);
                return;
            default:
                // Any code other than 0, 1 or 2 is treated as a back click.
                AltimeterDefActivity.onBackClick(activity, view);
                return;
        }
    }
}
