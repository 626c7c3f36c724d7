/*
 * Binds one exported item to a click. Type 0 deletes it through ExportedActivity, and any other
 * type hands it to the click handler of AeExportedFragment.
 */
package app.asynctask;

import android.view.View;

import com.stark.lanvibex.lib.model.AeExportInfo;
import com.stark.lanvibex.lib.ui.AeExportedFragment;

import flc.ast.activity.ExportedActivity;

public final class ExportInfoClickListener implements View.OnClickListener {
    public final int type;
    /**
     * The exported item that both handlers receive; the listener holds no screen reference.
     */
    public final AeExportInfo info;

    public ExportInfoClickListener(AeExportInfo info, int type) {
        this.type = type;
        this.info = info;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0:
                ExportedActivity.deleteExport(info, view);
                return;
            default:
                AeExportedFragment.onExportInfoClick(info, view);
                return;
        }
    }
}
