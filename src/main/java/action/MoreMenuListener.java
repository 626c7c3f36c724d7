/*
 * Turns the row picked in an XPopup select menu into an action on the screen that built the menu.
 * The kind in type decides how target and info are cast and what each position means. Only kind 7
 * acts; every other kind returns without doing anything.
 */
package action;

import android.content.Intent;

import com.blankj.utilcode.util.UriUtils;
import com.lxj.xpopup.interfaces.OnSelectListener;
import com.stark.lanvibex.lib.model.AeExportInfo;
import com.stark.lanvibex.lib.model.AeExporter;

import flc.ast.activity.ExportedActivity;

import java.io.File;

/**
 * Routes a pick in a "more" menu. type selects the menu, and target and info must be of the
 * classes that menu casts them to. Type 7 is ExportedActivity's menu: 0 deletes the export (after
 * asking), 1 opens the system installer on the exported APK. The flag is part of the menu's
 * construction and selects nothing here.
 */
public final class MoreMenuListener implements OnSelectListener {
    public final int type;
    public final Object target;
    public final Object info;

    public MoreMenuListener(Object target, Object info, int type, boolean flag) {
        this.type = type;
        this.target = target;
        this.info = info;
    }

    @Override
    public final void onSelect(int position, String text) {
        switch (type) {
            case 7: {
                // If target or info is not of the class that kind 7 expects, the cast throws
                // ClassCastException here.
                ExportedActivity activity = (ExportedActivity) this.target;
                AeExportInfo exportInfo = (AeExportInfo) this.info;
                if (position == 0) {
                    ExportedActivity.promptDelete(activity, exportInfo);
                } else {
                    // Every position other than 0 installs. The APK is found under the export
                    // root, by the file name built from the export's package name.
                    File apk = new File(AeExporter.getExportRootDir(),
                            AeExporter.getExportFileName(exportInfo.packageName));
                    // The read grant lets the installer open the URI that UriUtils builds from the
                    // file.
                    Intent intent = new Intent(Intent.ACTION_VIEW)
                            .setDataAndType(UriUtils.file2Uri(apk), "application/vnd.android.package-archive")
                            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    activity.startActivity(intent);
                }
                return;
            }
            default:
                return;
        }
    }
}
