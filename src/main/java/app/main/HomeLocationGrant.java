/*
 * Starts location through the home fragment once the requested permission is granted.
 */
package app.main;

import flc.ast.fragment.HomeFragment;

import stark.common.basic.utils.StkPermissionHelper;

public final class HomeLocationGrant extends StkPermissionHelper.ACallback {
    public final HomeFragment fragment;

    public HomeLocationGrant(HomeFragment homeFragment) {
        this.fragment = homeFragment;
    }

    @Override // stark.common.basic.utils.StkPermissionHelper.ACallback
    public final void onGranted() {
        HomeFragment.startLocation(this.fragment);
    }
}
