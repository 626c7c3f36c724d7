/*
 * Click listener for the app detail screen that carries an action code and forwards each click to
 * one of two static entry points on AeDefApkInfoActivity.
 */
package lanvibex.listeners;

import android.view.View;

import com.stark.lanvibex.lib.ui.AeDefApkInfoActivity;

/**
 * 应用详情页点击监听器
 */
public final class ApkInfoClickListener implements View.OnClickListener {
    public final AeDefApkInfoActivity activity;
    public final int action;

    public ApkInfoClickListener(AeDefApkInfoActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Code 0 goes to the info-view handler; any other code goes to the action handler.
        switch (action) {
            case 0:
                AeDefApkInfoActivity.onInfoViewClick(activity, v);
                break;
            default:
                AeDefApkInfoActivity.onInfoActionClick(activity, v);
                break;
        }
    }
}
