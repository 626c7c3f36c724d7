/*
 * Binds installed-app package names to item_app rows, showing each app's icon, name with version,
 * package name and APK file size.
 */
package flc.ast.adapter;

import android.content.Context;
import android.content.pm.PackageManager;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import flc.ast.R;
import flc.ast.databinding.ItemAppBinding;

import java.io.File;

import stark.common.basic.adapter.BaseDBRVAdapter;

public class AppAdapter extends BaseDBRVAdapter<String, ItemAppBinding> {

    public AppAdapter() {
        super(R.layout.item_app, 0);
    }

    /**
     * The item is a package name, and AppUtils looks up the icon, name and version from it; the
     * size comes from the APK file on disk.
     */
    @Override
    public final void convert(BaseDataBindingHolder<ItemAppBinding> holder, String item) {
        super.convert(holder, item);
        holder.setImageDrawable(R.id.ivAppIcon, AppUtils.getAppIcon(item));
        holder.setText(R.id.tvAppName, AppUtils.getAppName(item) + " (" + AppUtils.getAppVersionName(item) + ")");
        holder.setText(R.id.tvPackageName, item);
        Context context = getContext();
        long size;
        // sourceDir is the path of the app's base APK, and File.length() gives 0 if that file
        // can't be read.
        try {
            String apkPath = context.getPackageManager().getApplicationInfo(item, 0).sourceDir;
            size = new File(apkPath).length();
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            size = 0;
        }
        // Formatted with two decimals: 1,572,864 bytes (1.5 × 1024 × 1024) shows as 1.50 in
        // megabytes.
        holder.setText(R.id.tvAppSize, ConvertUtils.byte2FitMemorySize(size, 2));
    }
}
