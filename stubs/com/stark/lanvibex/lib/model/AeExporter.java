/*
 * Stand-in for the lanvibex library's APK exporter: copies an installed app's APK into the export
 * folder on shared storage (one file per package), keeps what it exported in the app's
 * preferences and tells its listeners of each export and deletion.
 */
package com.stark.lanvibex.lib.model;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;

import com.blankj.utilcode.util.Utils;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class AeExporter {
    private static AeExporter sInstance;

    private final List<ExportInfoListener> mListeners = new CopyOnWriteArrayList<>();
    private final Handler mMain = new Handler(Looper.getMainLooper());

    public static synchronized AeExporter getInstance() {
        if (sInstance == null) {
            sInstance = new AeExporter();
        }
        return sInstance;
    }

    public static String getExportRootDir() {
        return new File(Environment.getExternalStorageDirectory(), "AppExport").getAbsolutePath();
    }

    public static String getExportFileName(String pkgName) {
        return pkgName + ".apk";
    }

    private static File exportFile(String pkgName) {
        return new File(getExportRootDir(), getExportFileName(pkgName));
    }

    private static SharedPreferences prefs() {
        return Utils.getApp().getSharedPreferences("ae_exports", Context.MODE_PRIVATE);
    }

    public boolean isExportExist(String pkgName) {
        return exportFile(pkgName).exists();
    }

    /** Copies the APK of the installed package pkgName; false when it is not installed or the copy fails. */
    public boolean export(String pkgName) {
        PackageManager pm = Utils.getApp().getPackageManager();
        File dest = exportFile(pkgName);
        AeExportInfo info = new AeExportInfo();
        try {
            PackageInfo pkg = pm.getPackageInfo(pkgName, 0);
            dest.getParentFile().mkdirs();
            try (InputStream in = new FileInputStream(pkg.applicationInfo.sourceDir);
                 OutputStream out = new FileOutputStream(dest)) {
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) > 0; ) {
                    out.write(buffer, 0, n);
                }
            }
            info.appName = pm.getApplicationLabel(pkg.applicationInfo).toString();
            info.packageName = pkgName;
            info.versionName = pkg.versionName;
            info.exportTime = System.currentTimeMillis();
            info.fileSize = dest.length();
            JSONObject record = new JSONObject().put("appName", info.appName)
                    .put("versionName", info.versionName).put("exportTime", info.exportTime);
            prefs().edit().putString(pkgName, record.toString()).apply();
        } catch (PackageManager.NameNotFoundException | IOException | JSONException e) {
            dest.delete();
            return false;
        }
        notifyListeners(info, true);
        return true;
    }

    /** The exports whose files are still there, newest first. */
    public List<AeExportInfo> getExportInfos() {
        List<AeExportInfo> infos = new ArrayList<>();
        for (Map.Entry<String, ?> entry : prefs().getAll().entrySet()) {
            File file = exportFile(entry.getKey());
            if (!file.exists()) {
                continue;
            }
            try {
                JSONObject record = new JSONObject((String) entry.getValue());
                AeExportInfo info = new AeExportInfo();
                info.packageName = entry.getKey();
                info.appName = record.getString("appName");
                info.versionName = record.optString("versionName", null);
                info.exportTime = record.getLong("exportTime");
                info.fileSize = file.length();
                infos.add(info);
            } catch (JSONException e) {
                // A record this exporter did not write is left out.
            }
        }
        infos.sort((a, b) -> Long.compare(b.exportTime, a.exportTime));
        return infos;
    }

    public void delExport(AeExportInfo info) {
        exportFile(info.packageName).delete();
        prefs().edit().remove(info.packageName).apply();
        notifyListeners(info, false);
    }

    public void addListener(ExportInfoListener listener) {
        mListeners.add(listener);
    }

    public void delListener(ExportInfoListener listener) {
        mListeners.remove(listener);
    }

    private void notifyListeners(AeExportInfo info, boolean added) {
        Runnable notify = () -> {
            for (ExportInfoListener listener : mListeners) {
                if (added) {
                    listener.onAddExportInfo(info);
                } else {
                    listener.onDelExportInfo(info);
                }
            }
        };
        if (Looper.myLooper() == Looper.getMainLooper()) {
            notify.run();
        } else {
            mMain.post(notify);
        }
    }
}
