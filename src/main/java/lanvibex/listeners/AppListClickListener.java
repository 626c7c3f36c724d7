/*
 * Click listener for app list rows that carries the row's package name and an action code and
 * forwards each click to one of two static entry points on AeAppListFragment.
 */
package lanvibex.listeners;

import android.view.View;

import com.stark.lanvibex.lib.ui.AeAppListFragment;

/**
 * 应用列表点击监听器
 */
public final class AppListClickListener implements View.OnClickListener {
    public final AeAppListFragment fragment;
    public final String packageName;
    public final int action;

    public AppListClickListener(AeAppListFragment fragment, String packageName, int action) {
        this.fragment = fragment;
        this.packageName = packageName;
        this.action = action;
    }

    @Override
    public void onClick(View v) {
        // Code 0 goes to the package-view handler; any other code goes to the action handler, each
        // given the stored package name.
        switch (action) {
            case 0:
                AeAppListFragment.onPackageViewClick(fragment, packageName, v);
                break;
            default:
                AeAppListFragment.onPackageActionClick(fragment, packageName, v);
                break;
        }
    }
}
