// Stand-in for utilcode's IntentUtils: the system's app-details screen.
package com.blankj.utilcode.util;

import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

public final class IntentUtils {
    private IntentUtils() {
    }

    /** The system's app-details screen for pkg. */
    public static Intent getLaunchAppDetailsSettingsIntent(String pkg, boolean newTask) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:" + pkg));
        return newTask ? intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK) : intent;
    }
}
