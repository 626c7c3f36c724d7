/*
 * Once the permission helper reports a grant, continues exporting the stored path through
 * FileManageActivity.exportAfterPermission. Only the granted case is handled here.
 */
package app.asynctask;

import flc.ast.activity.FileManageActivity;

import stark.common.basic.utils.StkPermissionHelper;

public final class PermissionGrantedCallback extends StkPermissionHelper.ACallback {

    public final FileManageActivity activity;
    public final String path;

    public PermissionGrantedCallback(FileManageActivity activity, String path) {
        this.activity = activity;
        this.path = path;
    }

    @Override
    public void onGranted() {
        FileManageActivity.exportAfterPermission(this.activity, this.path);
    }
}
