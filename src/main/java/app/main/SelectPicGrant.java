/*
 * After permission is granted, hands the picture-edit info to SelectPicActivity and opens it from
 * the picture-tools fragment.
 */
package app.main;

import flc.ast.PicEditInfo;
import flc.ast.activity.SelectPicActivity;
import flc.ast.fragment.PicToolsFragment;

import stark.common.basic.utils.StkPermissionHelper;

public final class SelectPicGrant extends StkPermissionHelper.ACallback {
    public final PicToolsFragment fragment;
    public final PicEditInfo picEdit;

    public SelectPicGrant(PicToolsFragment picToolsFragment, PicEditInfo picEditInfo) {
        this.fragment = picToolsFragment;
        this.picEdit = picEditInfo;
    }

    @Override // stark.common.basic.utils.StkPermissionHelper.ACallback
    public final void onGranted() {
        // Set through a static field before the start call, so the value is already in place when
        // the activity is launched.
        SelectPicActivity.sPicEdit = this.picEdit;
        this.fragment.startActivity(SelectPicActivity.class);
    }
}
