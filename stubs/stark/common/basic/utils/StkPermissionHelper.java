// Stand-in for the stark SDK's permission helper: explains a request with its description, asks Android through PermissionUtils, and calls back once granted.
package stark.common.basic.utils;

import app.asynctask.ActivityClickListener;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.PermissionUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import stark.common.basic.R;

public class StkPermissionHelper {
    /** The SDK's pseudo-permissions, each standing for the platform's permissions of the running API level. */
    private static final String ACCESS_IMAGE_VIDEO = "stark.permission.ACCESS_IMAGE_VIDEO";
    private static final String ACCESS_AUDIO = "stark.permission.ACCESS_AUDIO";

    private final String[] mPermissions;
    private final boolean mAllFiles;
    private String mDesc;
    private ACallback mCallback;

    public abstract static class ACallback {
        public abstract void onGranted();
    }

    private StkPermissionHelper(String[] permissions, boolean allFiles) {
        mPermissions = permissions;
        mAllFiles = allFiles;
    }

    public static StkPermissionHelper permission(String... permissions) {
        return new StkPermissionHelper(platform(permissions), false);
    }

    /** All-files access: Environment.isExternalStorageManager(File) on API 30 and later, storage read and write below. */
    public static StkPermissionHelper reqManageExternalStoragePermission() {
        return new StkPermissionHelper(storage(), true);
    }

    /** The text shown before Android is asked; without one Android is asked at once. */
    public StkPermissionHelper reqPermissionDesc(String desc) {
        mDesc = desc;
        return this;
    }

    public StkPermissionHelper callback(ACallback callback) {
        mCallback = callback;
        return this;
    }

    /** Calls back at once when granted; otherwise explains, asks, and calls back only if Android grants. */
    public void request() {
        PermissionUtils request = new PermissionUtils(mPermissions, mAllFiles, () -> {
            if (mCallback != null) {
                mCallback.onGranted();
            }
        });
        if (!TextUtils.isEmpty(mDesc)) {
            request.explain(this::explain);
        }
        request.request();
    }

    private void explain(Activity activity, PermissionUtils request) {
        AlertDialog dialog = new AlertDialog.Builder(activity)
                .setTitle(R.string.stk_permission_title)
                .setMessage(mDesc)
                .setCancelable(false)
                .setNegativeButton(R.string.stk_cancel, (d, which) -> activity.finish())
                .setPositiveButton(R.string.stk_permission_go, null)
                .show();
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(new ActivityClickListener(request, 12));
    }

    /** The explanation's request button: goes on to ask Android. */
    public static void onRequestClick(PermissionUtils request, View view) {
        request.start();
    }

    public static boolean hasGrantMediaImgVideoPermission() {
        return PermissionUtils.isGranted(platform(ACCESS_IMAGE_VIDEO));
    }

    public static boolean hasGrantMediaAudioPermission() {
        return PermissionUtils.isGranted(platform(ACCESS_AUDIO));
    }

    public static boolean hasGrantManageExternalStoragePermission(Context context) {
        return new PermissionUtils(storage(), true, null).isGranted();
    }

    private static String[] platform(String... permissions) {
        List<String> list = new ArrayList<>();
        for (String permission : permissions) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && ACCESS_IMAGE_VIDEO.equals(permission)) {
                list.add(Manifest.permission.READ_MEDIA_IMAGES);
                list.add(Manifest.permission.READ_MEDIA_VIDEO);
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && ACCESS_AUDIO.equals(permission)) {
                list.add(Manifest.permission.READ_MEDIA_AUDIO);
            } else if (ACCESS_IMAGE_VIDEO.equals(permission) || ACCESS_AUDIO.equals(permission)) {
                Collections.addAll(list, storage());
            } else {
                list.add(permission);
            }
        }
        return list.toArray(new String[0]);
    }

    private static String[] storage() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            return new String[]{Manifest.permission.READ_EXTERNAL_STORAGE};
        }
        return new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
    }
}
