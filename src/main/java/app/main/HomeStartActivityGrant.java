/*
 * Opens the activity class given at construction from the home fragment once the requested
 * permission is granted.
 */
package app.main;

import flc.ast.fragment.HomeFragment;

import stark.common.basic.utils.StkPermissionHelper;

public final class HomeStartActivityGrant extends StkPermissionHelper.ACallback {
    public final HomeFragment fragment;
    /**
     * A raw Class, so any class can be stored; it is used only when the grant arrives.
     */
    public final Class activityClass;

    public HomeStartActivityGrant(HomeFragment homeFragment, Class cls) {
        this.fragment = homeFragment;
        this.activityClass = cls;
    }

    @Override // stark.common.basic.utils.StkPermissionHelper.ACallback
    public final void onGranted() {
        this.fragment.startActivity(this.activityClass);
    }
}
