/*
 * Carries a text value from a popup menu or dialog into one of four FileManageActivity handlers,
 * chosen by the type code.
 */
package app.asynctask;

import android.view.View;

import flc.ast.activity.FileManageActivity;

public final class FileManageActionListener implements View.OnClickListener {
    public final int type;
    public final FileManageActivity activity;
    /**
     * Passed unchanged to whichever handler runs.
     */
    public final String text;

    public FileManageActionListener(FileManageActivity activity, String text, int type) {
        this.type = type;
        this.activity = activity;
        this.text = text;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0:
                FileManageActivity.exportFromPopMenu(activity, text, view);
                return;
            case 1:
                FileManageActivity.runTaskFromPopMenu(activity, text, view);
                return;
            case 2:
                FileManageActivity.startExportFromDialog(activity, text, view);
                return;
            default:
                // Every code other than 0, 1 and 2 reaches the alternate dialog export.
                FileManageActivity.startExportFromDialogAlt(activity, text, view);
                return;
        }
    }
}
