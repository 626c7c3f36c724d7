/*
 * Sums the on-disk size of each installed non-system app's package file and shows it in the
 * fragment's app-size text view. doBackground computes the total and emits it as a Long. accept
 * casts that Long back and formats it, so both methods must agree on the emitted type.
 */
package app.main;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import com.blankj.utilcode.util.ConvertUtils;

import flc.ast.fragment.FileManagementFragment;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.io.File;

import stark.common.basic.utils.RxUtil;

public final class AppSizeCallback implements RxUtil.Callback {
    public final FileManagementFragment fragment;

    public AppSizeCallback(FileManagementFragment fileManagementFragment) {
        this.fragment = fileManagementFragment;
    }

    @Override // stark.common.basic.utils.RxUtil.Callback
    public final void accept(Object obj) {
        Long size = (Long) obj;

        // Formats with a precision of two decimal places.
        this.fragment.mDataBinding.tvAppSize.setText(ConvertUtils.byte2FitMemorySize(size, 2));
    }

    @Override // stark.common.basic.utils.RxUtil.Callback
    public final void doBackground(ObservableEmitter observableEmitter) {
        PackageManager packageManager = this.fragment.mContext.getPackageManager();

        // If anything in the loop throws, the catch ends the scan and the partial total reached so
        // far is still emitted.
        long total = 0;
        try {
            for (ApplicationInfo applicationInfo : packageManager.getInstalledApplications(0)) {
                // skip system apps
                if ((applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) == 0) {
                    total = total + new File(applicationInfo.sourceDir).length();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        observableEmitter.onNext(total);
    }
}
