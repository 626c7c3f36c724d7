/*
 * Stand-in for the lanvibex library's helpers over the installed packages.
 */
package com.stark.lanvibex.lib.model;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.blankj.utilcode.util.UriUtils;
import com.blankj.utilcode.util.Utils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class AeUtil {
    /** The package names of the installed apps that are not part of the system. */
    public static List<String> getNoSystemInstalledPackageNames() {
        List<String> names = new ArrayList<>();
        for (PackageInfo info : Utils.getApp().getPackageManager().getInstalledPackages(0)) {
            if (info.applicationInfo != null && (info.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) == 0) {
                names.add(info.packageName);
            }
        }
        return names;
    }

    /** Offers the APK of the installed package pkgName to the apps that take a shared file. */
    public static void shareInstalledApk(String pkgName) {
        Context app = Utils.getApp();
        try {
            File apk = new File(app.getPackageManager().getApplicationInfo(pkgName, 0).sourceDir);
            Intent send = new Intent(Intent.ACTION_SEND)
                    .setType("application/vnd.android.package-archive")
                    .putExtra(Intent.EXTRA_STREAM, UriUtils.file2Uri(apk))
                    .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            app.startActivity(Intent.createChooser(send, null).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        } catch (PackageManager.NameNotFoundException e) {
            // An app that is gone has nothing to share.
        }
    }
}
