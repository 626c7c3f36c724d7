/*
 * Opens the file-manager screen from the file-management page, for a file type fixed when the
 * permission request was made. The callback keeps that type until the grant comes back, then
 * passes it on.
 */
package app.main;

import flc.ast.activity.FileManageActivity;
import flc.ast.fragment.FileManagementFragment;

import stark.common.basic.utils.StkPermissionHelper;

/**
 * Permission callback that opens the file manager for one file type. It acts only when the
 * permission is granted.
 */
public final class FileManageImageVideoGrant extends StkPermissionHelper.ACallback {
    public final FileManagementFragment fragment;
    /**
     * Copied unchanged into FileManageActivity.fileManageType; only the file manager gives the
     * value a meaning.
     */
    public final int fileType;

    public FileManageImageVideoGrant(FileManagementFragment fragment, int fileType) {
        this.fragment = fragment;
        this.fileType = fileType;
    }

    @Override // stark.common.basic.utils.StkPermissionHelper.ACallback
    public final void onGranted() {
        // The type is passed through a static field because startActivity(Class) carries no
        // extras. It is written before the activity is started.
        FileManageActivity.fileManageType = this.fileType;
        this.fragment.startActivity(FileManageActivity.class);
    }
}
