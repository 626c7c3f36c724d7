// Stand-in for utilcode's permission requester: asks Android for runtime permissions (or all-files access) from a transparent activity of its own.
package com.blankj.utilcode.util;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.Settings;

public final class PermissionUtils {
    /** Shows why the permissions are needed; the request goes on only when start() is called. */
    public interface OnExplainListener {
        void explain(Activity activity, PermissionUtils request);
    }

    private static PermissionUtils sPending;

    private final String[] mPermissions;
    private final boolean mAllFiles;
    private final Runnable mOnGranted;
    private OnExplainListener mExplain;
    private Activity mActivity;

    /**
     * allFiles asks for all-files access, which is Environment.isExternalStorageManager(File) on API 30 and later and
     * the given storage permissions below it. onGranted runs on the main thread once everything is granted.
     */
    public PermissionUtils(String[] permissions, boolean allFiles, Runnable onGranted) {
        mPermissions = permissions;
        mAllFiles = allFiles;
        mOnGranted = onGranted;
    }

    public PermissionUtils explain(OnExplainListener explain) {
        mExplain = explain;
        return this;
    }

    public static boolean isGranted(String... permissions) {
        for (String permission : permissions) {
            if (Utils.getApp().checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    public boolean isGranted() {
        if (mAllFiles && Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            return Environment.isExternalStorageManager(Environment.getExternalStorageDirectory());
        }
        return isGranted(mPermissions);
    }

    /** Runs onGranted at once when granted; otherwise opens the transparent activity, which explains and asks. */
    public void request() {
        if (isGranted()) {
            mOnGranted.run();
            return;
        }
        sPending = this;
        Utils.getApp().startActivity(new Intent(Utils.getApp(), PermissionActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    /** Asks Android: the permission prompt, or the all-files access settings page. */
    public void start() {
        if (mAllFiles && Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            mActivity.startActivityForResult(new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION,
                    Uri.parse("package:" + mActivity.getPackageName())), 1);
        } else {
            mActivity.requestPermissions(mPermissions, 1);
        }
    }

    private void finish(boolean granted) {
        mActivity.finish();
        mActivity = null;
        if (granted) {
            mOnGranted.run();
        }
    }

    /** The transparent activity a request runs in; it closes with the answer, and a denial leaves the caller as it was. */
    public static class PermissionActivity extends Activity {
        private PermissionUtils mRequest;

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            mRequest = sPending;
            sPending = null;
            if (mRequest == null) {
                finish();
                return;
            }
            mRequest.mActivity = this;
            if (mRequest.mExplain != null) {
                mRequest.mExplain.explain(this, mRequest);
            } else {
                mRequest.start();
            }
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
            boolean granted = grantResults.length > 0;
            for (int result : grantResults) {
                granted &= result == PackageManager.PERMISSION_GRANTED;
            }
            if (mRequest != null) {
                mRequest.finish(granted);
            }
        }

        @Override
        protected void onActivityResult(int requestCode, int resultCode, Intent data) {
            if (mRequest != null) {
                mRequest.finish(mRequest.isGranted());
            }
        }
    }
}
