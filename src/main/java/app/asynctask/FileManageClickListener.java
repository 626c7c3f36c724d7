/*
 * Holds a list position and a label for a popup menu entry. On click it passes both, with the
 * screen, to the info handler for type 0 or to the share handler otherwise.
 */
package app.asynctask;

import android.view.View;

import flc.ast.activity.FileManageActivity;

public final class FileManageClickListener implements View.OnClickListener {
    public final int type;
    public final FileManageActivity activity;
    public final int position;
    public final String label;

    public FileManageClickListener(FileManageActivity activity, int position, String label, int type) {
        this.type = type;
        this.activity = activity;
        // Captured when the listener is made, so it keeps that position even if the list changes
        // afterwards.
        this.position = position;
        this.label = label;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0:
                FileManageActivity.infoFromPopMenu(activity, position, label, view);
                return;
            default:
                FileManageActivity.shareFromPopMenu(activity, position, label, view);
                return;
        }
    }
}
